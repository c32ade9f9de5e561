/*
 * Builds the settings view model from a repository provider. get asks the provider for a
 * repository and constructs a new view model on each call, while newInstance builds one from a
 * given repository.
 */
package com.alroren.platform.notifications;

import com.alroren.platform.repo.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public NotificationSettingsViewModel_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public NotificationSettingsViewModel get() {
    // Each call returns a new view model; reuse comes from the ViewModelProvider that calls it.
    return newInstance(notificationRepositoryProvider.get());
  }

  public static NotificationSettingsViewModel_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new NotificationSettingsViewModel_Factory(notificationRepositoryProvider);
  }

  public static NotificationSettingsViewModel newInstance(
      NotificationRepository notificationRepository) {
    return new NotificationSettingsViewModel(notificationRepository);
  }
}
