/*
 * Shows the sign-in screen. It offers email, social and navigation actions, a loading spinner and
 * a version line, all themed from app configuration. Clicks are routed by view id: login actions
 * go to the view model, and navigation goes to the host activity through
 * OnLoginFragmentInteractionListener. onAttach requires and stores that host. onCreateView
 * inflates the binding and registers click handlers. onActivityCreated swaps in a scoped view
 * model, observes the loading state, themes the views and logs a screen event. onStart reports a
 * screen view. onDetach clears the listener, so clicks assume the fragment is still attached.
 */
package com.alroren.platform.login;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.alroren.platform.R;
import com.alroren.platform.databinding.FragmentSigninBinding;
import com.alroren.platform.forgot.ForgotFragment;
import com.alroren.platform.manager.AnalyticsManager;
import com.alroren.platform.manager.AuthenticationManager;
import com.alroren.platform.network.WebService;
import com.alroren.platform.repo.AppConfigRepository;
import com.alroren.platform.signup.SignUpFragment;
import com.squareup.picasso.Picasso;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

public class LoginFragment extends DaggerFragment implements View.OnClickListener {

    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    @Inject
    AuthenticationManager mAuthManager;

    @Inject
    WebService mWebService;

    @Inject
    Picasso mPicasso;

    @Inject
    AppConfigRepository mAppConfig;

    @Inject
    AnalyticsManager analyticsManager;
    private OnLoginFragmentInteractionListener mListener;

    @Inject
    LoginViewModel mViewModel;
    private FragmentSigninBinding mBinding;

    public static LoginFragment getInstance() {
        return new LoginFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The binding is kept in a field because onActivityCreated and onClick both read its views
        // later.
        mBinding = FragmentSigninBinding.inflate(inflater, container, false);

        mBinding.authEmailLogin.setOnClickListener(this);
        mBinding.authFacebook.setOnClickListener(this);
        mBinding.authTwitter.setOnClickListener(this);
        mBinding.authGoogle.setOnClickListener(this);
        mBinding.authEmailLogin.setOnClickListener(this);
        mBinding.authRegisterText2.setOnClickListener(this);
        mBinding.authClose.setOnClickListener(this);
        mBinding.authForgotText.setOnClickListener(this);
        mBinding.authLegal.setOnClickListener(this);
        mBinding.textSigninNotifications.setOnClickListener(this);
        // getVersionString can return null, which a TextView shows as empty text.
        mBinding.textSigninVersion.setText(getVersionString());

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Replaces the field-injected view model with one scoped to this fragment, so it is kept
        // across configuration changes; the binding then uses that instance.
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(LoginViewModel.class);
        mBinding.setViewModel(mViewModel);
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
        // Boolean.TRUE.equals treats null and false alike, so the wheel shows only for an explicit
        // true.
        mAuthManager.getLoading().observe(getViewLifecycleOwner(), b -> mBinding.progWheel.setVisibility(Boolean.TRUE.equals(b)?View.VISIBLE:View.GONE));
        mPicasso.load(mAppConfig.getHeaderImageUrl()).into(mBinding.imagePlaceholder);

        // The drawable is looked up through a view's context, which is non-null once the view
        // exists.
        LayerDrawable ld = (LayerDrawable) ContextCompat.getDrawable(mBinding.imagePlaceholder.getContext(), R.drawable.login_button);
        // getDrawable can return null; in that case the button keeps its layout background.
        if (ld != null) {
            GradientDrawable gradientDrawable = (GradientDrawable) ld.findDrawableByLayerId(R.id.shape);
            gradientDrawable.setColor(mAppConfig.getButtonColorInt());
            mBinding.authEmailLogin.setBackground(gradientDrawable);
        }
        // MULTIPLY tints the spinner's indeterminate drawable with the same button color as the
        // login button.
        mBinding.progWheel.getIndeterminateDrawable().setColorFilter(mAppConfig.getButtonColorInt(), PorterDuff.Mode.MULTIPLY);
        mBinding.setTextColor(mAppConfig.getContactTextColorInt());
        mBinding.setBackgroundColor(mAppConfig.getContactBackgroundColorInt());
        // The log event is sent once per onActivityCreated, while onStart's screen view fires each
        // time the fragment becomes visible.
        mAuthManager.sendLogEvent("screen", "content", "Login");
    }

    @Override
    public void onStart() {
        super.onStart();
        analyticsManager.onScreenView("Login");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.auth_facebook) {
            mViewModel.facebookLogin();
        } else if (view.getId() == R.id.auth_twitter) {
            mViewModel.twitterLogin();
        } else if (view.getId() == R.id.auth_google) {
            mViewModel.googleLogin();
        } else if (view.getId() == R.id.auth_email_login) {
            // Both fields are read as raw text with no trimming or empty check before being passed
            // on.
            String userName = mBinding.authEmail.getText().toString();
            String password = mBinding.authPass.getText().toString();
            mViewModel.emailLogin(userName, password);
        } else if (view.getId() == R.id.auth_register_text2) {
            // Hands the host a new fragment with addToStack false; whether it is shown or stacked
            // is up to the host.
            mListener.onSignUpClick(SignUpFragment.getInstance(), false);
        } else if (view.getId() == R.id.auth_forgot_text) {
            mListener.onForgotClick(ForgotFragment.getInstance(), false);
        } else if (view.getId() == R.id.auth_close) {
            mListener.onBackButtonPressed();
        } else if (view.getId() == R.id.auth_legal) {
            mListener.onLegalClick();
        } else if (view.getId() == R.id.text_signin_notifications) {
            mListener.onManageNotificationsClick();
       }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnLoginFragmentInteractionListener) {
            mListener = (OnLoginFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnLoginFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnLoginFragmentInteractionListener {
        void onSignUpClick(SignUpFragment nextFragment, boolean addToStack);
        void onForgotClick(ForgotFragment nextFragment, boolean addToStack);
        void onBackButtonPressed();
        void onLegalClick();
        void onManageNotificationsClick();
    }

    /**
     * Builds the version line from the app name, versionName, versionCode and a library version
     * string, inserted in that order into the app_version_format resource. It returns null when
     * there is no context or the package cannot be found.
     */
    private String getVersionString() {
        String result = null;
        if (getContext() != null) {
            try {
                PackageInfo packageInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), PackageManager.GET_META_DATA);
                result = getString(R.string.app_version_format, getString(R.string.app_name), packageInfo.versionName, packageInfo.versionCode, getString(R.string.alroren_library_version));
            } catch (PackageManager.NameNotFoundException ignored) {
                // no version text when the package can't be resolved
            }
        }
        return result;
    }

}
