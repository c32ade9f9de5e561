/*
 * Writes the AlarmRepository into RebootReceiver.mAlarmRepository, the member injection
 * RebootReceiver asks its application component for in onReceive. injectMembers takes one
 * repository from the provider per receiver.
 */
package com.alroren.platform.alarm;

import com.alroren.platform.repo.AlarmRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RebootReceiver_MembersInjector implements MembersInjector<RebootReceiver> {
  private final Provider<AlarmRepository> mAlarmRepositoryProvider;

  public RebootReceiver_MembersInjector(Provider<AlarmRepository> mAlarmRepositoryProvider) {
    this.mAlarmRepositoryProvider = mAlarmRepositoryProvider;
  }

  public static MembersInjector<RebootReceiver> create(Provider<AlarmRepository> mAlarmRepositoryProvider) {
    return new RebootReceiver_MembersInjector(mAlarmRepositoryProvider);
  }

  @Override
  public void injectMembers(RebootReceiver instance) {
    injectMAlarmRepository(instance, mAlarmRepositoryProvider.get());
  }

  /**
   * Static, so a component can assign an instance it already holds; the assignment needs the field
   * to be visible within the package.
   */
  public static void injectMAlarmRepository(RebootReceiver instance, AlarmRepository mAlarmRepository) {
    instance.mAlarmRepository = mAlarmRepository;
  }
}
