/*
 * Sets the two field-injected members of a ContactViewModel, the FeedRepo and the
 * ContactRepository, from their providers. The constructor already receives both, so running this
 * injector replaces those references with the providers' values; mConfig is final and set only by
 * the constructor.
 */
package com.alroren.platform.contact;

import com.alroren.platform.repo.ContactRepository;
import com.alroren.platform.repo.FeedRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactViewModel_MembersInjector implements MembersInjector<ContactViewModel> {
  private final Provider<FeedRepo> mFeedRepoProvider;

  private final Provider<ContactRepository> mContactProvider;

  public ContactViewModel_MembersInjector(Provider<FeedRepo> mFeedRepoProvider,
      Provider<ContactRepository> mContactProvider) {
    this.mFeedRepoProvider = mFeedRepoProvider;
    this.mContactProvider = mContactProvider;
  }

  public static MembersInjector<ContactViewModel> create(Provider<FeedRepo> mFeedRepoProvider,
      Provider<ContactRepository> mContactProvider) {
    return new ContactViewModel_MembersInjector(mFeedRepoProvider, mContactProvider);
  }

  /**
   * Feed repository first, then contact repository; neither assignment depends on the other.
   */
  @Override
  public void injectMembers(ContactViewModel instance) {
    injectMFeedRepo(instance, mFeedRepoProvider.get());
    injectMContact(instance, mContactProvider.get());
  }

  public static void injectMFeedRepo(ContactViewModel instance, FeedRepo mFeedRepo) {
    instance.mFeedRepo = mFeedRepo;
  }

  public static void injectMContact(ContactViewModel instance, ContactRepository mContact) {
    instance.mContact = mContact;
  }
}
