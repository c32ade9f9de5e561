/*
 * Shows a frameless full-screen dialog holding one image, whose URL comes from the app
 * configuration and is loaded with Picasso. Tapping anywhere or the close view dismisses it, and
 * onStart dismisses it at once when no URL is configured. Every dismissal, whatever its cause,
 * writes both preference keys, so the shown flag becomes true even when no image was displayed.
 */
package com.alroren.platform.discovery;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.alroren.platform.databinding.FragmentDiscoveryDescriptionBinding;
import com.alroren.platform.repo.AppConfigRepository;
import com.alroren.platform.util.PreferencesManager;
import com.squareup.picasso.Picasso;

import dagger.android.support.DaggerAppCompatDialogFragment;

import javax.inject.Inject;

/**
 * Full-screen introduction to Discover: the configured intro image, closed by a tap. DiscoveryFragment
 * opens it until it has been seen for the current image: closing it records DISCOVERY_DESC_SHOW and
 * the image's URL as DISCOVERY_IMAGE_URL.
 */
public class DiscoveryDescriptionDialogFragment extends DaggerAppCompatDialogFragment {
    /**
     * Package-private, so other classes in the discovery package can read the same keys.
     */
    static final String PREF_DESC_SHOWN = "DISCOVERY_DESC_SHOW";
    static final String PREF_IMAGE_URL = "DISCOVERY_IMAGE_URL";

    @Inject
    AppConfigRepository mAppConfigRepo;
    @Inject
    ViewModelProvider.Factory mViewModelFactory;
    @Inject
    DiscoveryViewModel mViewModel;
    @Inject
    PreferencesManager mPrefs;
    @Inject
    Picasso mPicasso;

    private FragmentDiscoveryDescriptionBinding mBinding;

    public DiscoveryDescriptionDialogFragment() {
        // required public, empty constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run in onCreate, before the dialog is built, for the frameless full-screen
        // theme to take effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_NoActionBar_Fullscreen);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentDiscoveryDescriptionBinding.inflate(inflater, container, false);
        // A tap anywhere on the root closes the dialog. The close view needs its own listener
        // because, once clickable, it handles its own taps.
        mBinding.getRoot().setOnClickListener(v -> dismiss());
        mBinding.discoveryDescClose.setOnClickListener(v -> dismiss());
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The URL is read on every start, so a configuration change between starts is picked up.
        String url = mAppConfigRepo.getDiscoverIntroImageUrl();
        if (url != null && !url.isEmpty()) {
            // The binding already exists because onCreateView runs before onStart. Picasso fills
            // the image asynchronously.
            mPicasso.load(url).into(mBinding.discoveryDescImage);
        } else {
            /* no intro image configured: nothing to show */
            dismiss();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The URL stored below is read again at dismissal time rather than taken from onStart.
        // With no URL configured, the stored value is whatever the repository returns then.
        mPrefs.putBoolean(PREF_DESC_SHOWN, true);
        mPrefs.putString(PREF_IMAGE_URL, mAppConfigRepo.getDiscoverIntroImageUrl());
    }
}
