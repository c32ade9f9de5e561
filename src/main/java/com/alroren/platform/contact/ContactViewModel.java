/*
 * Loads a publisher's details once through FeedRepo and forwards a tap on each detail to
 * ContactRepository, reading the detail from the last value the LiveData holds. Colours come from
 * the app configuration. getPublisher must come before any click handler, or the handlers pass
 * null on.
 */
package com.alroren.platform.contact;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alroren.platform.model.Publisher;
import com.alroren.platform.repo.AppConfigRepository;
import com.alroren.platform.repo.ContactRepository;
import com.alroren.platform.repo.FeedRepo;

import javax.inject.Inject;

/**
 * The publisher shown by ContactFragment and the contact actions on its details. A missing detail
 * is passed on as it is; ContactRepository then shows the app's warning.
 */
public class ContactViewModel extends ViewModel {
    private final AppConfigRepository mConfig;
    @Inject
    FeedRepo mFeedRepo;
    @Inject
    ContactRepository mContact;

    private LiveData<Publisher> mPublisher;

    @Inject
    ContactViewModel(AppConfigRepository appConfigRepository, FeedRepo feedRepo, ContactRepository contact) {
        mConfig = appConfigRepository;
        mFeedRepo = feedRepo;
        mContact = contact;
    }

    /**
     * The publisher's details, loaded once per view model.
     */
    public LiveData<Publisher> getPublisher(String publisherId) {
        // The first id wins: later calls with another id return the same LiveData, so one view
        // model serves one publisher.
        if (mPublisher == null) {
            mPublisher = mFeedRepo.getPublisherInfo(publisherId);
        }
        return mPublisher;
    }

    public int getTextColor() {
        return mConfig.getContactTextColorInt();
    }

    public int getBackgroundColor() {
        return mConfig.getContactBackgroundColorInt();
    }

    public void onPhoneClick() {
        // Before the first value arrives, or when the publisher is null, the detail passed on is
        // null.
        Publisher publisher = current();
        mContact.phoneClicked(publisher != null ? publisher.getPhone() : null);
    }

    public void onEmailClick() {
        Publisher publisher = current();
        mContact.emailClicked(publisher != null ? publisher.getEmail() : null);
    }

    public void onTextClick() {
        Publisher publisher = current();
        mContact.textClicked(publisher != null ? publisher.getText() : null);
    }

    public void onAddressClick() {
        Publisher publisher = current();
        mContact.addressClicked(publisher != null ? publisher.getAddress() : null);
    }

    public void onBackClick() {
        mContact.backPressed();
    }

    /**
     * mPublisher is null until getPublisher runs, and getValue is null until the source emits.
     */
    private Publisher current() {
        return mPublisher != null ? mPublisher.getValue() : null;
    }
}
