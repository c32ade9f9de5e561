/*
 * Fills the AlarmRepository field of an AlarmReceiver, which Android creates itself rather than
 * the injector. injectMembers takes one repository from the provider and assigns it straight to
 * the package-visible field.
 */
package com.alroren.platform.alarm;

import com.alroren.platform.repo.AlarmRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmReceiver_MembersInjector implements MembersInjector<AlarmReceiver> {
  private final Provider<AlarmRepository> mAlarmRepositoryProvider;

  public AlarmReceiver_MembersInjector(Provider<AlarmRepository> mAlarmRepositoryProvider) {
    this.mAlarmRepositoryProvider = mAlarmRepositoryProvider;
  }

  public static MembersInjector<AlarmReceiver> create(Provider<AlarmRepository> mAlarmRepositoryProvider) {
    return new AlarmReceiver_MembersInjector(mAlarmRepositoryProvider);
  }

  @Override
  public void injectMembers(AlarmReceiver instance) {
    // The provider is asked again for every receiver injected; whether the same repository comes
    // back depends on how the component scopes it.
    injectMAlarmRepository(instance, mAlarmRepositoryProvider.get());
  }

  public static void injectMAlarmRepository(AlarmReceiver instance, AlarmRepository mAlarmRepository) {
    instance.mAlarmRepository = mAlarmRepository;
  }
}
