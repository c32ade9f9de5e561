package com.alroren.platform.contact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alroren.platform.databinding.FragmentContactBinding;
import com.alroren.platform.model.Publisher;
import com.alroren.platform.repo.AppConfigRepository;
import com.alroren.platform.repo.ContactRepository;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

/**
 * The contact screen of a publisher, opened from a player's contact button over the whole
 * screen: its name, phone, email, text number and address. A tap on a detail starts the dial,
 * mail, SMS or map intent through ContactRepository.
 */
public class ContactFragment extends DaggerFragment {
    private static final String ARG_PUBLISHER_ID = "publisherId";

    @Inject
    AppConfigRepository mConfig;
    @Inject
    ViewModelProvider.Factory mViewModelFactory;
    @Inject
    ContactRepository mContactRepo;

    private FragmentContactBinding mBinding;
    private ContactViewModel mViewModel;

    public ContactFragment() {
        // required public, empty constructor
    }

    public static ContactFragment getInstance(String publisherId) {
        ContactFragment fragment = new ContactFragment();
        Bundle args = new Bundle(1);
        args.putString(ARG_PUBLISHER_ID, publisherId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentContactBinding.inflate(inflater, container, false);
        mBinding.setLifecycleOwner(this);
        // The screen lies over the others: it takes every touch that no detail handles.
        mBinding.getRoot().setClickable(true);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(ContactViewModel.class);

        int textColor = mViewModel.getTextColor();
        mBinding.getRoot().setBackgroundColor(mViewModel.getBackgroundColor());
        for (TextView textView : new TextView[]{mBinding.contactTitle, mBinding.contactPhone,
                mBinding.contactEmail, mBinding.contactText, mBinding.contactAddress}) {
            textView.setTextColor(textColor);
        }

        mBinding.contactBack.setOnClickListener(v -> mViewModel.onBackClick());
        mBinding.contactPhone.setOnClickListener(v -> mViewModel.onPhoneClick());
        mBinding.contactEmail.setOnClickListener(v -> mViewModel.onEmailClick());
        mBinding.contactText.setOnClickListener(v -> mViewModel.onTextClick());
        mBinding.contactAddress.setOnClickListener(v -> mViewModel.onAddressClick());

        String publisherId = getArguments() != null ? getArguments().getString(ARG_PUBLISHER_ID) : null;
        mViewModel.getPublisher(publisherId).observe(getViewLifecycleOwner(), this::showPublisher);
    }

    /**
     * A null publisher (not loaded, or unknown to the server) leaves the details empty.
     */
    private void showPublisher(Publisher publisher) {
        mBinding.contactTitle.setText(publisher != null ? publisher.getTitle() : null);
        mBinding.contactPhone.setText(publisher != null ? publisher.getPhone() : null);
        mBinding.contactEmail.setText(publisher != null ? publisher.getEmail() : null);
        mBinding.contactText.setText(publisher != null ? publisher.getText() : null);
        mBinding.contactAddress.setText(publisher != null ? publisher.getAddress() : null);
    }
}
