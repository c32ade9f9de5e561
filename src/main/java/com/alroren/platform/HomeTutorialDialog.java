/*
 * Full-screen, frameless dialog that shows an account image once the app config has loaded. On
 * start it observes the config's loaded flag. When the flag becomes TRUE it records that the
 * tutorial should no longer show, then loads the configured image into the layout, or dismisses
 * itself if no image URL is set. A tap on the layout closes it.
 */
package com.alroren.platform;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.alroren.platform.databinding.FragmentSplashDialogBinding;
import com.alroren.platform.repo.AppConfigRepository;
import com.alroren.platform.util.PreferencesManager;
import com.squareup.picasso.Picasso;

import dagger.android.support.DaggerAppCompatDialogFragment;

import javax.inject.Inject;

public class HomeTutorialDialog extends DaggerAppCompatDialogFragment {
    @Inject
    AppConfigRepository mAppConfigRepo;
    @Inject
    Picasso mPicasso;
    @Inject
    PreferencesManager mPrefs;

    private FragmentSplashDialogBinding mBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_NoActionBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_splash_dialog, container, false);
        // Applies the bindings at once instead of waiting for the next frame.
        mBinding.executePendingBindings();
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Observers from an earlier start are removed first, because onStart can run more than
        // once for the same view and each run would otherwise add another observer.
        mAppConfigRepo.getIsLoaded().removeObservers(getViewLifecycleOwner());
        mAppConfigRepo.getIsLoaded().observe(getViewLifecycleOwner(), loaded -> {
            if (Boolean.TRUE.equals(loaded)) {
                // The flag is cleared before the image outcome is known, so the tutorial counts as
                // shown even when the dialog dismisses at once.
                mPrefs.putBoolean("HOME_TUTORIAL_SHOW", false);
                String url = mAppConfigRepo.getAccountImageUrl();
                // A null or empty URL leads to dismissal; otherwise Picasso's fit() sizes the
                // image to splashImage's measured bounds.
                if (url != null && !url.isEmpty()) {
                    mPicasso.load(mAppConfigRepo.getAccountImageUrl())
                        .fit()
                        .into(mBinding.splashImage);
                } else {
                    /* image is not defined, close immediately */
                    dismiss();
                }
            }
        });

        /* close dialog on item click */
        mBinding.constraintLayout.setOnClickListener(v -> {
            dismiss();
        });
    }
}
