/*
 * Shows a password-reset screen. It inflates a data-bound layout, loads a header image, tints the
 * submit button from app configuration and wires three clicks: submit goes to the view model,
 * while close and legal go to the host activity. The lifecycle sets the order. onAttach stores the
 * host as the listener, onCreateView builds mBinding, onActivityCreated swaps in a scoped view
 * model and binds it, and onDetach clears the listener. Clicks rely on all three fields (mBinding,
 * mViewModel, mListener) being set.
 */
package com.alroren.platform.forgot;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alroren.platform.R;
import com.alroren.platform.databinding.FragmentForgotBinding;
import com.alroren.platform.repo.AppConfigRepository;
import com.squareup.picasso.Picasso;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

public class ForgotFragment extends DaggerFragment implements View.OnClickListener {

    @Inject
    ForgotViewModel mViewModel;

    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    @Inject
    AppConfigRepository mConfig;
    @Inject
    Picasso mPicasso;

    private OnForgotFragmentInteractionListener mListener;
    private FragmentForgotBinding mBinding;


    @Inject
    public ForgotFragment() {
        // Required empty public constructor
    }

    public static ForgotFragment getInstance() {
        return new ForgotFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The binding is created here and read again in onActivityCreated and onClick, so every
        // later step assumes this method has run.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot, container, false);
        mPicasso.load(mConfig.getHeaderImageUrl()).into(mBinding.imagePlaceholder);
        mBinding.authEmailLogin.setOnClickListener(this);
        mBinding.authClose.setOnClickListener(this);
        mBinding.authLegal.setOnClickListener(this);

        // The layer with id shape is pulled out of the layered button drawable, and only that
        // layer becomes the background, not the whole layer list.
        LayerDrawable ld = (LayerDrawable) ContextCompat.getDrawable(getContext(), R.drawable.login_button);
        GradientDrawable gradientDrawable = (GradientDrawable) ld.findDrawableByLayerId(R.id.shape);
        // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for any text it cannot parse, so a bad config value stops view
        // creation.
        gradientDrawable.setColor(Color.parseColor(mConfig.getButtonColor()));
        mBinding.authEmailLogin.setBackground(gradientDrawable);

        // Forces pending binding expressions to be evaluated now rather than on the next frame.
        mBinding.executePendingBindings();
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Replaces the field-injected instance with one held by ViewModelProviders for this
        // fragment, so the same view model survives configuration changes. It must run after
        // onCreateView because the binding is needed next.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(ForgotViewModel.class);
        mBinding.setViewModel(mViewModel);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface fails at attach time rather than later on a
        // click.
        if (context instanceof OnForgotFragmentInteractionListener) {
            mListener = (OnForgotFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnForgotFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.auth_email_login) {
            // The raw field text is forwarded untrimmed; an empty field sends an empty string.
            mViewModel.forgotPass(mBinding.forgotEmail.getText().toString());
        } else if (view.getId() == R.id.auth_close) {
            mListener.onBackButtonPressed();
        } else if (view.getId() == R.id.auth_legal) {
            mListener.onLegalClick();
        }
    }

    public interface OnForgotFragmentInteractionListener {
        void onBackButtonPressed();
        void onLegalClick();
    }
}
