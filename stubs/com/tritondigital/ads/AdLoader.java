// Stand-in for the Triton Digital mobile SDK (com.tritondigital.ads, not served): loads an
// on-demand ad. No ad is ever served here: every load ends in onAdLoadingError(NO_INVENTORY),
// posted on the main looper.
package com.tritondigital.ads;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class AdLoader {
    public static final int ERROR_NO_INVENTORY = 1;

    public interface AdLoaderListener {
        void onAdLoaded(AdLoader adLoader, Bundle ad);

        void onAdLoadingError(AdLoader adLoader, int errorCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdLoaderListener listener;
    private Runnable pending;

    public void setListener(AdLoaderListener listener) {
        this.listener = listener;
    }

    public void load(AdRequestBuilder request) {
        cancel();
        pending = () -> {
            pending = null;
            if (listener != null) {
                listener.onAdLoadingError(this, ERROR_NO_INVENTORY);
            }
        };
        handler.post(pending);
    }

    public void cancel() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }

    public static String debugErrorToStr(int errorCode) {
        return errorCode == ERROR_NO_INVENTORY ? "NO_INVENTORY" : "UNKNOWN";
    }
}
