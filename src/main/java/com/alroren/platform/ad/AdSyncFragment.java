/*
 * Shows synced ad creatives in three Triton BannerViews (a banner, a rectangle and a VAST banners
 * view) and slides the whole panel in or out. Cue-point Bundles from AdSyncViewModel go to all
 * three views. The view that reports a load tells the view model its kind, which drives the
 * rectangle and visible LiveData the fragment observes to pick one view and animate. The views
 * follow the fragment's resume, pause and view teardown, and one activeAnimation field keeps show
 * and hide from overlapping.
 */
package com.alroren.platform.ad;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.ViewModelProvider;

import com.alroren.platform.databinding.FragmentAdSyncBinding;
import com.alroren.platform.di.ViewModelFactory;
import com.alroren.platform.repo.AppConfigRepository;
import com.tritondigital.ads.BannerView;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

public class AdSyncFragment extends DaggerFragment implements BannerView.BannerListener {
    private static final String TAG = AdSyncFragment.class.getSimpleName();

    @Inject
    ViewModelFactory viewModelFactory;
    @Inject
    AppConfigRepository appConfigRepository;
    private AdSyncViewModel viewModel;

    private FragmentAdSyncBinding binding;

    /**
     * The show or hide animator now running, or null; both methods start only when it is null, and
     * their listeners reset it.
     */
    private ObjectAnimator activeAnimation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAdSyncBinding.inflate(inflater, container, false);
        binding.adBanner.setListener(this);
        binding.adBanner.setBannerSize(320, 50, 300, 50);
        binding.adRectangle.setListener(this);
        binding.adRectangle.setBannerSize(300, 250, 320, 250);
        binding.adVastBanners.setListener(this);
        binding.adVastBanners.setBannerSize(320, 50, 300, 50);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model exists only from here on, after onCreateView has already attached the
        // listeners, so the banner callbacks guard against a null viewModel.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(AdSyncViewModel.class);

        // set background color when loaded
        appConfigRepository.getIsLoaded().observe(getViewLifecycleOwner(), isLoaded -> {
            if (Boolean.TRUE.equals(isLoaded)) {
                Log.d(TAG, "observed app config loaded");
                // An alpha of 230 out of 255 leaves the player background colour about 90% opaque.
                binding.getRoot().setBackgroundColor(ColorUtils.setAlphaComponent(appConfigRepository.getPlayerBackgroundColorInt(), 230));
            }
        });

        viewModel.getTritonAdLiveData().observe(getViewLifecycleOwner(), this::loadCuePoint);
        // Exactly one view ends up VISIBLE: the rectangle when this is true, otherwise the VAST
        // view if the view model's flag is set at this moment, else the plain banner; null counts
        // as false.
        viewModel.isRectangle().observe(getViewLifecycleOwner(), bool -> {
            Log.d(TAG, "observed rectangle: " + bool);
            if (Boolean.TRUE.equals(bool)) {
                binding.adRectangle.setVisibility(View.VISIBLE);
                binding.adBanner.setVisibility(View.GONE);
                binding.adVastBanners.setVisibility(View.GONE);
            } else {
                if (viewModel.hasVastBanners()) {
                    binding.adRectangle.setVisibility(View.GONE);
                    binding.adBanner.setVisibility(View.GONE);
                    binding.adVastBanners.setVisibility(View.VISIBLE);
                } else {
                    binding.adRectangle.setVisibility(View.GONE);
                    binding.adBanner.setVisibility(View.VISIBLE);
                    binding.adVastBanners.setVisibility(View.GONE);
                }
            }
        });
        viewModel.isVisible().observe(getViewLifecycleOwner(), bool -> {
            Log.d(TAG, "observed visible: " + bool);
            if (Boolean.TRUE.equals(bool)) {
                show();
            } else {
                hide();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        binding.adBanner.onResume();
        binding.adRectangle.onResume();
        binding.adVastBanners.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.adBanner.onPause();
        binding.adRectangle.onPause();
        binding.adVastBanners.onPause();
    }

    @Override
    public void onDestroyView() {
        // Cancelling first runs the listener's cancel path, so a pending hide does not restart
        // show after the views are released.
        if (activeAnimation != null) {
            activeAnimation.cancel();
        }
        binding.adBanner.release();
        binding.adRectangle.release();
        binding.adVastBanners.release();
        super.onDestroyView();
    }

    @Override
    public void onBannerLoaded(BannerView banner) {
        Log.d(TAG, "onBannerLoaded: " + (banner == binding.adBanner ? "banner" : (banner == binding.adVastBanners ? "vastBanners" : "rectangle")));
        if (viewModel != null) {
            // The first flag is true only for the rectangle view and the second only for the VAST
            // view, so the plain banner reports false, false.
            viewModel.onAdLoaded(banner == binding.adRectangle, banner == binding.adVastBanners);
        }
    }

    @Override
    public void onBannerCleared(BannerView banner) {
        Log.d(TAG, "onBannerCleared: " + (banner == binding.adBanner ? "banner" : (banner == binding.adVastBanners ? "vastBanners" : "rectangle")));
        if (viewModel != null) {
            viewModel.onAdCleared();
        }
    }

    @Override
    public void onBannerError(BannerView banner, int status) {
        // Errors are only logged; visibility and the view model stay as they were.
        Log.d(TAG, "onBannerError: " + (banner == binding.adBanner ? "banner" : (banner == binding.adVastBanners ? "vastBanners" : "rectangle")) + " - " + BannerView.debugErrorToStr(status));
    }

    // load cue point
    private void loadCuePoint(Bundle tritonAdData) {
        Log.d(TAG, "loadCuePoint: " + tritonAdData);
        // A null Bundle is ignored. The same data goes to all three views, the VAST view through
        // showAd and the others as a cue point, so whichever view loads decides through
        // onBannerLoaded what is shown.
        if (tritonAdData != null) {
            binding.adVastBanners.showAd(tritonAdData);
            binding.adBanner.loadCuePoint(tritonAdData);
            binding.adRectangle.loadCuePoint(tritonAdData);
        }
    }

    private void show() {
        final View contentView = binding.getRoot();
        // Runs only when no animation is active and the root is not visible; a show requested
        // during a hide is started again when that hide ends.
        if (activeAnimation == null && contentView.getVisibility() != View.VISIBLE) {
            Log.d(TAG, "show height: " + contentView.getHeight());
            // Slides up from one full height below its place to zero offset over 500 ms; with a
            // 150 px tall root it starts 150 px down.
            final ObjectAnimator a = ObjectAnimator.ofFloat(contentView, View.TRANSLATION_Y, contentView.getHeight(), 0);
            activeAnimation = a;
            a.setDuration(500L);
            a.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    contentView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Clearing the field on end or cancel lets the next show or hide start.
                    activeAnimation = null;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    activeAnimation = null;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            a.start();
        }
    }

    private void hide() {
        final View contentView = binding.getRoot();
        // Mirrors show: it runs only when no animation is active and the root is visible, so a
        // hide asked for during a show is not replayed when that show ends.
        if (activeAnimation == null && contentView.getVisibility() == View.VISIBLE) {
            Log.d(TAG, "hide height: " + contentView.getHeight());
            final ObjectAnimator a = ObjectAnimator.ofFloat(contentView, View.TRANSLATION_Y, 0, contentView.getHeight());
            activeAnimation = a;
            a.setDuration(500L);
            a.addListener(new Animator.AnimatorListener() {
                private boolean cancelled;

                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // INVISIBLE rather than GONE keeps the root laid out, so getHeight stays
                    // usable as the start offset for the next show.
                    contentView.setVisibility(View.INVISIBLE);
                    activeAnimation = null;
                    // If visibility was set true again during the hide, the panel slides back in
                    // now; a cancelled hide never does this.
                    if (!cancelled && viewModel != null && Boolean.TRUE.equals(viewModel.isVisible().getValue())) {
                        show();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // Android calls onAnimationEnd right after onAnimationCancel, so this flag is
                    // what stops the end handler from calling show.
                    cancelled = true;
                    activeAnimation = null;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            a.start();
        }
    }
}
