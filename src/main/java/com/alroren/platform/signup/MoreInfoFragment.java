/*
 * Collects demographic details (email, zip code, birth date and a three-way gender choice) on a
 * sign-up screen and hands them to MoreInfoViewModel.saveUserData when the login button is tapped.
 * The lifecycle methods run in a set order. onAttach binds the host as the interaction listener,
 * and onCreate starts the shared Calendar at the current time. onCreateView inflates the binding
 * and wires the listeners. onActivityCreated builds the view model, prefills the email and styles
 * the screen from app config. The birth field is filled only through the date dialog, whose
 * onDateSet callback writes into that same Calendar and formats it.
 */
package com.alroren.platform.signup;

import android.app.DatePickerDialog;
import android.content.Context;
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
import com.alroren.platform.databinding.FragmentAddinfoBinding;
import com.alroren.platform.manager.AnalyticsManager;
import com.alroren.platform.manager.AuthenticationManager;
import com.alroren.platform.network.WebService;
import com.alroren.platform.repo.AppConfigRepository;
import com.squareup.picasso.Picasso;

import dagger.android.support.DaggerFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

public class MoreInfoFragment extends DaggerFragment implements View.OnClickListener,
        DatePickerDialog.OnDateSetListener{
    /**
     * Bundle key under which newInstance stores the email that onActivityCreated copies into the
     * email field.
     */
    private static final String ARG_EMAIL = "ARG_EMAIL";

    @Inject ViewModelProvider.Factory mViewModelFactory;
    @Inject AuthenticationManager mAuthManager;
    private MoreInfoViewModel mViewModel;
    @Inject AppConfigRepository mAppConfig;
    @Inject AnalyticsManager analyticsManager;
    @Inject WebService mWebService;
    @Inject Picasso mPicasso;

    private FragmentAddinfoBinding mBinding;
    /**
     * Host activity cast in onAttach; this screen uses it only for the legal link.
     */
    private SignUpFragment.OnSignUpFragmentInteraction mListener;
    /**
     * Null until a radio button is checked, and set back to null if the group reports any id other
     * than the two gender buttons; passed unchanged to saveUserData.
     */
    private Boolean isFemale;
    /**
     * Holds the date the picker opens on and the value shown in the birth field; it starts at the
     * current moment and then follows each pick, so reopening the dialog shows the last chosen
     * date.
     */
    private Calendar c;
    /**
     * Becomes true once the user picks a year different from the one held in c, and stays true for
     * the life of this instance.
     */
    private boolean dateSetOnce;

    public MoreInfoFragment() {
    }

    /**
     * Creates the fragment without arguments, so onActivityCreated finds no email to prefill.
     */
    public static MoreInfoFragment getInstance()
    {
        return new MoreInfoFragment();
    }

    public static MoreInfoFragment newInstance(String email) {
        MoreInfoFragment fragment = new MoreInfoFragment();
        Bundle args = new Bundle(1);
        args.putString(ARG_EMAIL, email);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws if the host does not implement the interface, so mListener is set after a
        // successful attach.
        if (context instanceof SignUpFragment.OnSignUpFragmentInteraction) {
            mListener = (SignUpFragment.OnSignUpFragmentInteraction) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnSignUpFragmentInteraction");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c = Calendar.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentAddinfoBinding.inflate(inflater, container, false);
        // Lets the binding observe LiveData using the view's lifecycle rather than the fragment's.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        mBinding.authEmailLogin.setOnClickListener(this);
        mBinding.authClose.setOnClickListener(this);
        mBinding.authBirth.setOnClickListener(this);
        mBinding.authEmailLogin.setOnClickListener(this);
        mBinding.authLegal.setOnClickListener(this);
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
        // Scoped to this fragment through the injected factory, so the same MoreInfoViewModel is
        // returned across configuration changes.
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(MoreInfoViewModel.class);
        mBinding.setViewModel(mViewModel);

        // Copies the email argument only on first creation, not when savedInstanceState is
        // present.
        if (savedInstanceState == null){
            Bundle args = getArguments();
            String email = null;
            if (args != null)
                email = args.getString(ARG_EMAIL);
            if (email != null)
                mBinding.authEmail.setText(email);
        }
        mPicasso.load(mAppConfig.getHeaderImageUrl()).into(mBinding.imagePlaceholder);

        // Takes the "shape" layer out of the login_button layer list, tints it with the configured
        // button color and uses that single layer, not the whole list, as the button background.
        LayerDrawable layerDrawable = (LayerDrawable) ContextCompat.getDrawable(getContext(), R.drawable.login_button);
        if (layerDrawable != null) {
            GradientDrawable buttonDrawable = (GradientDrawable)
                    layerDrawable.findDrawableByLayerId(R.id.shape);
            buttonDrawable.setColor(mAppConfig.getButtonColorInt());
            mBinding.authEmailLogin.setBackground(buttonDrawable);
        }
        mBinding.setTextColor(mAppConfig.getContactTextColorInt());
        mBinding.setBackgroundColor(mAppConfig.getContactBackgroundColorInt());
        // Logged once per activity creation, while onStart reports a screen view each time the
        // fragment becomes visible.
        mAuthManager.sendLogEvent("screen", "content", "Demographics");
    }

    @Override
    public void onStart() {
        super.onStart();
        analyticsManager.onScreenView("Demographics");
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.auth_email_login) {
            // Birth text is whatever updateBirth last wrote, or empty if no date was picked;
            // isFemale may be null.
            mViewModel.saveUserData(mBinding.authEmail.getText().toString(),
                    mBinding.authZip.getText().toString(),
                    mBinding.authBirth.getText().toString(), isFemale);
        } else if(v.getId() == R.id.auth_birth) {
            if (getContext() != null) {
                DatePickerDialog dialog = new DatePickerDialog(getContext(), R.style.datepicker, this,
                        c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH));
                // Caps the picker at the current time so a future birth date cannot be chosen.
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog.show();
                // On API 21 and later, and until a different year has been picked once,
                // programmatically clicks the first touchable view inside the picker right after
                // it is shown.
                if (!dateSetOnce && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    dialog.getDatePicker().getTouchables().get(0).performClick();
            }
        } else if(v.getId() == R.id.auth_close){
            // Close goes through the activity's back handling rather than the listener.
            if (getActivity() != null)
                getActivity().onBackPressed();
        } else if(v.getId() == R.id.auth_legal) {
            mListener.onLegalClick();
        }
    }

    private void updateBirth() {
        String myFormat = "MM/dd/yyyy";
        // Locale.US keeps the digits ASCII whatever the device locale; a Calendar month index of 4
        // prints as 05 under MM.
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        mBinding.authBirth.setText(sdf.format(c.getTime()));
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Compared before c is updated, so picking the year already held leaves dateSetOnce
        // unchanged.
        if (year != c.get(Calendar.YEAR))
            dateSetOnce = true;
        c.set(Calendar.YEAR, year);
        // DatePicker months are zero-based like Calendar.MONTH, so the value is stored as given.
        c.set(Calendar.MONTH, monthOfYear);
        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        updateBirth();
    }
}
