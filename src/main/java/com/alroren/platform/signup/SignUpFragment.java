/*
 * Runs the email registration screen, collecting email, password, zip code, birth date and a
 * three-way gender choice. On submit it passes them, with the publisher id from FeedRepo, to
 * SignUpViewModel.emailRegister. The host activity must implement OnSignUpFragmentInteraction,
 * which onAttach enforces and which handles the login link, close and legal actions.
 * onActivityCreated builds the view model, styles the screen from app config and ties the progress
 * spinner to AuthenticationManager's loading state. The birth field follows a Calendar that the
 * date dialog updates.
 */
package com.alroren.platform.signup;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.alroren.platform.R;
import com.alroren.platform.databinding.FragmentSignupBinding;
import com.alroren.platform.login.LoginFragment;
import com.alroren.platform.manager.AnalyticsManager;
import com.alroren.platform.manager.AuthenticationManager;
import com.alroren.platform.network.WebService;
import com.alroren.platform.repo.AppConfigRepository;
import com.alroren.platform.repo.FeedRepo;
import com.squareup.picasso.Picasso;

import dagger.android.support.DaggerFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

public class SignUpFragment extends DaggerFragment implements View.OnClickListener,
        DatePickerDialog.OnDateSetListener{

    @Inject AppConfigRepository mAppConfig;
    /**
     * onActivityCreated replaces this injected value with the fragment-scoped one from
     * mViewModelFactory, so clicks reach that instance.
     */
    @Inject SignUpViewModel mViewModel;
    @Inject FeedRepo mFeedRepo;
    @Inject ViewModelProvider.Factory mViewModelFactory;
    @Inject AuthenticationManager mAuthManager;
    @Inject AnalyticsManager analyticsManager;
    @Inject WebService mWebService;
    @Inject Picasso mPicasso;
    private FragmentSignupBinding mBinding;
    /**
     * Set in onAttach and cleared in onDetach, so it is only usable while attached.
     */
    private OnSignUpFragmentInteraction mListener;
    /**
     * Null until a gender button is checked, and reset to null when the group reports any other
     * id.
     */
    private Boolean isFemale;
    /**
     * Opening date of the picker and source of the birth text; starts at the current moment and
     * then follows each pick.
     */
    private Calendar c;
    /**
     * Becomes true after the user first picks a year different from the one held in c.
     */
    private boolean dateSetOnce;

    public SignUpFragment() {}

    public static SignUpFragment getInstance()
    {
        return new SignUpFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c = Calendar.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        mBinding = FragmentSignupBinding.inflate(inflater, container, false);

        mBinding.authEmailLogin.setOnClickListener(this);
        mBinding.authEmailLogin.setOnClickListener(this);
        mBinding.authClose.setOnClickListener(this);
        mBinding.authLogInText.setOnClickListener(this);
        mBinding.authLegal.setOnClickListener(this);
        mBinding.authBirth.setOnClickListener(this);
        mBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                if (checkedId == mBinding.authFemale.getId())
                    isFemale = true;
                else if (checkedId == mBinding.authMale.getId())
                    isFemale = false;
                else
                    isFemale = null;
        });

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(SignUpViewModel.class);
        mBinding.setViewModel(mViewModel);
        mPicasso.load(mAppConfig.getHeaderImageUrl())
                .into(mBinding.imagePlaceholder);

        // Takes the "shape" layer of login_button, tints it with the button color and sets that
        // layer alone as the submit button background.
        LayerDrawable layerDrawable = (LayerDrawable) ContextCompat.getDrawable(mBinding.imagePlaceholder.getContext(), R.drawable.login_button);
        if (layerDrawable != null) {
            GradientDrawable buttonDrawable = (GradientDrawable)
                    layerDrawable.findDrawableByLayerId(R.id.shape);
            buttonDrawable.setColor(mAppConfig.getButtonColorInt());
            mBinding.authEmailLogin.setBackground(buttonDrawable);
        }

        // MULTIPLY blends the spinner's own pixels with the button color rather than replacing
        // them.
        mBinding.progressspinner.getIndeterminateDrawable().setColorFilter(mAppConfig.getButtonColorInt(), PorterDuff.Mode.MULTIPLY);
        mBinding.setTextColor(mAppConfig.getContactTextColorInt());
        mBinding.setBackgroundColor(mAppConfig.getContactBackgroundColorInt());
        // Observed with the view lifecycle so updates stop when the view is destroyed;
        // Boolean.TRUE.equals treats a null value as not loading and hides the spinner.
        mAuthManager.getLoading().observe(getViewLifecycleOwner(),
                loading -> mBinding.progressspinner.setVisibility(Boolean.TRUE.equals(loading)?View.VISIBLE:View.GONE));
    }

    @Override
    public void onStart() {
        super.onStart();
        analyticsManager.onScreenView("Register");
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.auth_email_login) {
            // Sends the raw field text; birth is empty until a date is picked, and isFemale may be
            // null.
            mViewModel.emailRegister(mBinding.authEmail.getText().toString(),
                    mBinding.authPass.getText().toString(),
                    mBinding.authZip.getText().toString(),
                    mBinding.authBirth.getText().toString(), isFemale, mFeedRepo.getPublisherId());
        } else if(v.getId() == R.id.auth_log_in_text) {
            // Passes a fresh LoginFragment and false for the overwrite flag; the host decides what
            // these mean.
            mListener.onLogInClick(LoginFragment.getInstance(), false);
        } else if(v.getId() == R.id.auth_close) {
            // Close is handed to the host here, whereas the more-info screen calls the activity's
            // back handling.
            mListener.onBackButtonPressed();
        } else if (v.getId() == R.id.auth_birth) {
            if (getContext() != null) {
                DatePickerDialog dialog = new DatePickerDialog(getContext(), R.style.datepicker, this,
                        c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH));
                // Caps the picker at the current time so no later date can be picked.
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog.show();
                // On API 21 and later, programmatically clicks the first touchable view in the
                // picker right after showing it, until a different year has been chosen once.
                if (!dateSetOnce && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    dialog.getDatePicker().getTouchables().get(0).performClick();
            }
        } else if(v.getId() == R.id.auth_legal) {
            mListener.onLegalClick();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnSignUpFragmentInteraction) {
            mListener = (OnSignUpFragmentInteraction) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnSignUpFragmentInteraction");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Callbacks the host activity must implement; MoreInfoFragment also casts its host to this
     * type and calls onLegalClick.
     */
    public interface OnSignUpFragmentInteraction {
        void onBackButtonPressed();
        void onLogInClick(LoginFragment fragment, boolean overwrite);
        void onLegalClick();
    }

    private void updateBirth() {
        String myFormat = "MM/dd/yyyy";
        // Locale.US keeps the digits ASCII; a Calendar month index of 0 prints as 01.
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        mBinding.authBirth.setText(sdf.format(c.getTime()));
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Checked before c changes, so reselecting the year already held does not set the flag.
        if (year != c.get(Calendar.YEAR))
            dateSetOnce = true;
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, monthOfYear);
        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        updateBirth();
    }
}
