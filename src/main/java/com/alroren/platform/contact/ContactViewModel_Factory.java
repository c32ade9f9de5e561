/*
 * Creates ContactViewModel objects for Dagger in two stages. First the constructor receives an
 * AppConfigRepository, a FeedRepo and a ContactRepository. Then a second FeedRepo and a second
 * ContactRepository, each from its own provider, are handed to the members injector. Every get()
 * call asks each of the five providers once, so whether the constructor and the injected fields
 * share objects depends on how those providers are scoped.
 */
package com.alroren.platform.contact;

import com.alroren.platform.repo.AppConfigRepository;
import com.alroren.platform.repo.ContactRepository;
import com.alroren.platform.repo.FeedRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactViewModel_Factory implements Factory<ContactViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<FeedRepo> feedRepoProvider;

  private final Provider<ContactRepository> contactProvider;

  private final Provider<FeedRepo> mFeedRepoProvider;

  private final Provider<ContactRepository> mContactProvider;

  public ContactViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<FeedRepo> feedRepoProvider, Provider<ContactRepository> contactProvider,
      Provider<FeedRepo> mFeedRepoProvider, Provider<ContactRepository> mContactProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.feedRepoProvider = feedRepoProvider;
    this.contactProvider = contactProvider;
    this.mFeedRepoProvider = mFeedRepoProvider;
    this.mContactProvider = mContactProvider;
  }

  @Override
  public ContactViewModel get() {
    // The instance must exist before the two field injections below can run, so construction
    // always comes first.
    ContactViewModel instance = newInstance(appConfigRepositoryProvider.get(), feedRepoProvider.get(), contactProvider.get());
    ContactViewModel_MembersInjector.injectMFeedRepo(instance, mFeedRepoProvider.get());
    ContactViewModel_MembersInjector.injectMContact(instance, mContactProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; no provider is asked for a value until get() runs.
   */
  public static ContactViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<FeedRepo> feedRepoProvider, Provider<ContactRepository> contactProvider,
      Provider<FeedRepo> mFeedRepoProvider, Provider<ContactRepository> mContactProvider) {
    return new ContactViewModel_Factory(appConfigRepositoryProvider, feedRepoProvider, contactProvider, mFeedRepoProvider, mContactProvider);
  }

  /**
   * Calls the constructor alone, so the two members-injected fields stay unset on objects built
   * this way.
   */
  public static ContactViewModel newInstance(AppConfigRepository appConfigRepository,
      FeedRepo feedRepo, ContactRepository contact) {
    return new ContactViewModel(appConfigRepository, feedRepo, contact);
  }
}
