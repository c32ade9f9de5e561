/*
 * Fills the injected fields of a ContactFragment: the Android injector of the DaggerFragment base,
 * the app config repository, the view model factory and the contact repository. injectMembers
 * draws one value from each provider and assigns them base class first. ContactFragment reads the
 * factory in onViewCreated, so these fields must be set before its view is created; DaggerFragment
 * injects itself when it attaches.
 */
package com.alroren.platform.contact;

import androidx.lifecycle.ViewModelProvider;

import com.alroren.platform.repo.AppConfigRepository;
import com.alroren.platform.repo.ContactRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppConfigRepository> mConfigProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<ContactRepository> mContactRepoProvider;

  public ContactFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppConfigRepository> mConfigProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ContactRepository> mContactRepoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mConfigProvider = mConfigProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mContactRepoProvider = mContactRepoProvider;
  }

  public static MembersInjector<ContactFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppConfigRepository> mConfigProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ContactRepository> mContactRepoProvider) {
    return new ContactFragment_MembersInjector(androidInjectorProvider, mConfigProvider, mViewModelFactoryProvider, mContactRepoProvider);
  }

  @Override
  public void injectMembers(ContactFragment instance) {
    // That field belongs to the superclass, so it is set through the DaggerFragment injector's own
    // static method.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMConfig(instance, mConfigProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMContactRepo(instance, mContactRepoProvider.get());
  }

  /**
   * Each static setter writes one package-visible field, so a component can inject values it
   * already holds without going through the providers.
   */
  public static void injectMConfig(ContactFragment instance, AppConfigRepository mConfig) {
    instance.mConfig = mConfig;
  }

  public static void injectMViewModelFactory(ContactFragment instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMContactRepo(ContactFragment instance, ContactRepository mContactRepo) {
    instance.mContactRepo = mContactRepo;
  }
}
