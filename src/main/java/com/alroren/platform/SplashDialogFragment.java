/*
 * Full-screen splash dialog that shows an intro image from the app config and then closes itself.
 * When the config LiveData reports loaded with a non-empty image URL, Picasso loads the image and
 * a dismiss is scheduled five seconds later; any other value dismisses at once. onStop cancels
 * pending posts and records SPLASH_WATCHED in preferences. onStart reposts the dismiss if one was
 * pending, so the full five seconds restart when the fragment returns.
 */
package com.alroren.platform;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alroren.platform.databinding.FragmentSplashDialogBinding;
import com.alroren.platform.manager.AnalyticsManager;
import com.alroren.platform.manager.AuthenticationManager;
import com.alroren.platform.repo.AppConfigRepository;
import com.alroren.platform.util.PreferencesManager;
import com.squareup.picasso.Picasso;

import dagger.android.support.DaggerAppCompatDialogFragment;

import javax.inject.Inject;

public class SplashDialogFragment extends DaggerAppCompatDialogFragment {

  private static final String TAG = SplashDialogFragment.class.getSimpleName();
  private FragmentSplashDialogBinding mBinding;
  @Inject
  SplashViewModel mViewModel;
  @Inject
  ViewModelProvider.Factory mViewModelFactory;
  @Inject
  AppConfigRepository mAppConfigRepo;
  @Inject
  AuthenticationManager mAuth;
  @Inject
  Picasso mPicasso;
  @Inject
  PreferencesManager mPrefs;
  @Inject
  AnalyticsManager analyticsManager;
  private Runnable mRun;
  private Handler mHandler;
  private boolean mDismissPending;

  public SplashDialogFragment() {
    // Required empty public constructor
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Created without an explicit Looper, so it binds to the looper of the thread running
    // onCreate.
    mHandler = new Handler();
    mRun = this::dismiss;
    setStyle(STYLE_NO_FRAME, android.R.style.Theme_Holo_NoActionBar_Fullscreen);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    mBinding = DataBindingUtil
        .inflate(inflater, R.layout.fragment_splash_dialog, container, false);
    mBinding.executePendingBindings();
    return mBinding.getRoot();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Replaces the injected instance with the one ViewModelProvider keeps for this fragment, so
    // the same SplashViewModel survives configuration changes.
    mViewModel = new ViewModelProvider(this, mViewModelFactory).get(SplashViewModel.class);
    mBinding.setSplashViewModel(mViewModel);

    // Observing with the view lifecycle owner stops callbacks once the fragment's view is
    // destroyed.
    mAppConfigRepo.getIsLoaded().observe(getViewLifecycleOwner(), loaded -> {
      if (Boolean.TRUE.equals(loaded)) {
        String url = mAppConfigRepo.getMainIntroImageUrl();
        if (url == null || url.isEmpty()) {
          dismiss();
        } else {
          mPicasso.load(mAppConfigRepo.getMainIntroImageUrl()).fit()
              .into(mBinding.splashImage);
          mHandler.postDelayed(mRun, 5000);
          // Recorded so that onStart can repost the delayed dismiss after onStop has cancelled it.
          mDismissPending = true;
        }
      } else {
        // A false or null value both land here, so the dialog closes as soon as the config reports
        // anything other than loaded.
        dismiss();
      }
    });
    mAuth.sendLogEvent("screen", "content", "Splash");
  }

  @Override
  public void onStart() {
    super.onStart();
    analyticsManager.onScreenView("Splash");
    // Rebuilt because onStop clears mRun, so a Runnable exists again before any repost.
    mRun = this::dismiss;
    if (mDismissPending) {
      mHandler.postDelayed(mRun, 5000);
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    // The null token removes every pending post, so the delayed dismiss cannot fire after the
    // fragment stops. onStart posts it again if it was still pending.
    mHandler.removeCallbacksAndMessages(null);
    mRun = null;
    Log.d(TAG, "onStop");
    mPrefs.putBoolean("SPLASH_WATCHED", true);
  }
}
