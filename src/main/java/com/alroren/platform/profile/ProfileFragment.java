/*
 * Shows the signed-in user's profile screen. It loads a configured header image, tints the
 * sign-out button with the configured colour, and shows the user's email and a version line.
 * Clicks are sent to sign-out, back navigation, or MainActivity's legal and notification screens.
 * The view model is first field-injected and later replaced in onActivityCreated by one from the
 * ViewModelProvider factory, and that replacement is bound to the layout.
 */
package com.alroren.platform.profile;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alroren.platform.MainActivity;
import com.alroren.platform.R;
import com.alroren.platform.databinding.FragmentProfileLayoutBinding;
import com.alroren.platform.manager.AnalyticsManager;
import com.alroren.platform.manager.AuthenticationManager;
import com.alroren.platform.repo.AppConfigRepository;
import com.squareup.picasso.Picasso;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

public class ProfileFragment extends DaggerFragment implements View.OnClickListener {
    @Inject
    public ProfileFragment() {
        // Required empty public constructor
    }

    public static ProfileFragment getInstance() {
        return new ProfileFragment();
    }

    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    /**
     * Two instances can pass through this field: the injected one, which onCreateView reads, and
     * the provider's one, which onActivityCreated assigns.
     */
    @Inject
    ProfileViewModel mViewModel;

    @Inject
    AuthenticationManager mAuthManager;

    @Inject
    AppConfigRepository mConfig;

    @Inject
    Picasso mPicasso;

    private FragmentProfileLayoutBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentProfileLayoutBinding.inflate(inflater, container, false);

        // Picasso loads the configured header URL into the placeholder image asynchronously, so
        // the view is returned before the image arrives.
        mPicasso.load(mConfig.getHeaderImageUrl()).into(mBinding.imagePlaceholder);

        mBinding.authSignOut.setOnClickListener(this);

        if (getContext() != null) {
            // The drawable is fetched again on each call, and its shape layer is tinted with the
            // configured colour string. Color.parseColor accepts forms such as "#RRGGBB" and
            // throws IllegalArgumentException on a string it cannot parse.
            LayerDrawable ld = (LayerDrawable) ContextCompat.getDrawable(getContext(), R.drawable.login_button);
            if (ld != null) {
                GradientDrawable buttonBackground;

                buttonBackground = (GradientDrawable) ld.findDrawableByLayerId(R.id.shape);
                buttonBackground.setColor(Color.parseColor(mConfig.getButtonColor()));
                mBinding.authSignOut.setBackground(buttonBackground);
            }
        }

        // This runs before onActivityCreated, so the email comes from the field-injected view
        // model, not from the provider-supplied one.
        mBinding.userEmail.setText(mViewModel.getUserEmail());

        mBinding.textSigninVersion.setText(getVersionString());
        mBinding.authClose.setOnClickListener(this);
        mBinding.authLegal.setOnClickListener(this);
        mBinding.textSigninNotifications.setOnClickListener(this);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Replaces the injected view model with the instance that the ViewModelProvider keeps for
        // this fragment, and that instance is then bound to the layout.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(ProfileViewModel.class);

        mBinding.setViewModel(mViewModel);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Logged on every onStart, so returning to the screen counts as another view.
        analyticsManager.onScreenView("Profile");
    }

    @Override
    public void onClick(View view) {
        // Views are matched by id because this fragment is the single click listener for all four
        // views.
        if (view.getId() == R.id.auth_signOut) {
            mViewModel.userSignOut();
        } else if (view.getId() == R.id.auth_close) {
            if (getActivity() != null)
                getActivity().onBackPressed();
        } else if (view.getId() == R.id.auth_legal) {
            // Legal and notification clicks are ignored unless the host activity is MainActivity.
            if (getActivity() instanceof MainActivity) {
                ((MainActivity)getActivity()).onLegalClick();
            }
        } else if (view.getId() == R.id.text_signin_notifications) {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity)getActivity()).onManageNotificationsClick();
            }
        }
    }

    private String getVersionString() {
        if (getContext() != null) {
            String versionName;
            int versionCode;
            PackageManager manager = getContext().getPackageManager();
            try {
                PackageInfo info = manager.getPackageInfo(
                        getContext().getPackageName(), PackageManager.GET_META_DATA);
                versionName = info.versionName;
                versionCode = info.versionCode;
                // Formats the app name, version name, version code and library version into one
                // string. For example, version name 2.1 with code 45 fill the two middle slots of
                // app_version_format.
                return getString(R.string.app_version_format, getString(R.string.app_name), versionName, versionCode, getString(R.string.alroren_library_version));
            } catch (PackageManager.NameNotFoundException e) {
                // Falls back to null when the package cannot be looked up or there is no context.
                return null;
            }
        }
        return null;
    }
}
