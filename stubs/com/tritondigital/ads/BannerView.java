// Stand-in for the Triton Digital mobile SDK (com.tritondigital.ads, not served): a view that
// shows the companion banner of a stream's ad cue point. No ad is ever served here: every
// showAd/loadCuePoint ends in onBannerError(NO_INVENTORY), posted on the main looper.
package com.tritondigital.ads;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {

    public interface BannerListener {
        void onBannerLoaded(BannerView bannerView);

        void onBannerCleared(BannerView bannerView);

        void onBannerError(BannerView bannerView, int errorCode);
    }

    private BannerListener listener;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(BannerListener listener) {
        this.listener = listener;
    }

    public void setBannerSize(int width, int height, int fallbackWidth, int fallbackHeight) {
    }

    public void showAd(Bundle ad) {
        noAd();
    }

    public void loadCuePoint(Bundle cuePoint) {
        noAd();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void release() {
        listener = null;
    }

    private void noAd() {
        post(() -> {
            if (listener != null) {
                listener.onBannerError(this, AdLoader.ERROR_NO_INVENTORY);
            }
        });
    }

    public static String debugErrorToStr(int errorCode) {
        return AdLoader.debugErrorToStr(errorCode);
    }
}
