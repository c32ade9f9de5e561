/*
 * Shows the preroll that Interstitial put in the intent extras, on a black full-screen view built
 * in code. A video MIME type plays in a VideoView that closes on completion or error. Anything
 * else shows an image, the ad URL or else the stream image, and closes on a tap. onDestroy reports
 * the close back to Interstitial.
 */
package com.alroren.platform.streamplayer;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.squareup.picasso.Picasso;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

/**
 * Full-screen preroll started by Interstitial: plays a video ad, or shows an image ad (or the
 * stream's image) until tapped. Closing it tells Interstitial, which reports onInterstitialClosed.
 */
public class InterstitialActivity extends DaggerAppCompatActivity {

    @Inject
    Picasso mPicasso;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        setContentView(root);

        String url = getIntent().getStringExtra(Interstitial.EXTRA_URL);
        String mimeType = getIntent().getStringExtra(Interstitial.EXTRA_MIME_TYPE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A URL without a MIME type falls to the image branch and is loaded as a picture.
        if (url != null && mimeType != null && mimeType.startsWith("video")) {
            VideoView videoView = new VideoView(this);
            root.addView(videoView, params);
            videoView.setOnCompletionListener(mp -> finish());
            // Returning true marks the error as handled, so VideoView shows no dialog of its own.
            videoView.setOnErrorListener((mp, what, extra) -> {
                finish();
                return true;
            });
            videoView.setVideoURI(Uri.parse(url));
            videoView.start();
        } else {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            root.addView(imageView, params);
            String image = url != null ? url : getIntent().getStringExtra(Interstitial.EXTRA_IMAGE_URL);
            if (!TextUtils.isEmpty(image)) {
                mPicasso.load(image).into(imageView);
            }
            root.setOnClickListener(v -> finish());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skipped when the screen is only recreated for a configuration change, which would
        // otherwise report the ad closed while it is still on screen.
        if (isFinishing()) {
            Interstitial.onActivityClosed();
        }
    }
}
