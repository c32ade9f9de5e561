package com.alroren.platform.streamplayer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tritondigital.ads.AdLoader;
import com.tritondigital.ads.AdRequestBuilder;

/**
 * Requests a Triton preroll and reports what became of it. An audio ("ad-sync") preroll is handed
 * back through playAdSyncPreRoll with its ad bundle (key "url" = the preroll's media URL), to be
 * played by the media service before the stream. A video or image preroll is shown full screen by
 * InterstitialActivity (only when showing UI is allowed) and reported by onInterstitialStarted and,
 * when the screen closes, onInterstitialClosed. A failed or empty request ends in
 * onInterstitialError. Each ad ends in exactly one of playAdSyncPreRoll, onInterstitialClosed and
 * onInterstitialError.
 */
public class Interstitial implements AdLoader.AdLoaderListener {

    public interface InterstitialListener {
        void onInterstitialStarted(Interstitial interstitial);

        void onInterstitialClosed(Interstitial interstitial);

        void onInterstitialError(Interstitial interstitial, int errorCode);

        void playAdSyncPreRoll(Interstitial interstitial);
    }

    static final String AD_URL = "url";
    static final String AD_MIME_TYPE = "mime_type";
    static final String EXTRA_URL = "url";
    static final String EXTRA_MIME_TYPE = "mime_type";
    static final String EXTRA_IMAGE_URL = "image_url";

    /**
     * The interstitial whose ad InterstitialActivity is showing.
     */
    private static Interstitial sShowing;

    private final Context mContext;
    private final boolean mShowUi;
    private final AdLoader mAdLoader = new AdLoader();
    private InterstitialListener mListener;
    private Bundle mBundle;
    private String mImageUrl;

    public Interstitial(Context context) {
        this(context, true);
    }

    public Interstitial(Context context, boolean showUi) {
        mContext = context;
        mShowUi = showUi;
        mAdLoader.setListener(this);
    }

    public void setListener(InterstitialListener listener) {
        mListener = listener;
    }

    public void showAd(AdRequestBuilder request, String imageUrl) {
        mBundle = null;
        mImageUrl = imageUrl;
        mAdLoader.load(request);
    }

    /**
     * The loaded ad, or null.
     */
    public Bundle getBundle() {
        return mBundle;
    }

    public void release() {
        mAdLoader.cancel();
        mAdLoader.setListener(null);
        mListener = null;
        if (sShowing == this) {
            sShowing = null;
        }
    }

    public static String debugErrorToStr(int errorCode) {
        return AdLoader.debugErrorToStr(errorCode);
    }

    @Override
    public void onAdLoaded(AdLoader adLoader, Bundle ad) {
        mBundle = ad;
        if (mListener == null) {
            return;
        }
        String url = ad.getString(AD_URL);
        String mimeType = ad.getString(AD_MIME_TYPE, "");
        if (url != null && mimeType.startsWith("audio")) {
            mListener.playAdSyncPreRoll(this);
        } else if (url != null && mShowUi) {
            sShowing = this;
            Intent intent = new Intent(mContext, InterstitialActivity.class)
                    .putExtra(EXTRA_URL, url)
                    .putExtra(EXTRA_MIME_TYPE, mimeType)
                    .putExtra(EXTRA_IMAGE_URL, mImageUrl);
            if (!(mContext instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            mContext.startActivity(intent);
            mListener.onInterstitialStarted(this);
        } else {
            mListener.onInterstitialError(this, AdLoader.ERROR_NO_INVENTORY);
        }
    }

    @Override
    public void onAdLoadingError(AdLoader adLoader, int errorCode) {
        if (mListener != null) {
            mListener.onInterstitialError(this, errorCode);
        }
    }

    /**
     * Called by InterstitialActivity when its ad screen closes.
     */
    static void onActivityClosed() {
        Interstitial interstitial = sShowing;
        sShowing = null;
        if (interstitial != null && interstitial.mListener != null) {
            interstitial.mListener.onInterstitialClosed(interstitial);
        }
    }
}
