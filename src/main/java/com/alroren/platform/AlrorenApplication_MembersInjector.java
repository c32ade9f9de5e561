/*
 * Assigns AlrorenApplication's dependencies from five providers when Dagger injects the
 * application. injectMembers first sets the Android injector through the base class's injector. It
 * then writes the component, the config repository and both databases, in that order. Each
 * provider's get is called once per injection. The static inject methods assign fields directly,
 * so those fields must be reachable from this package.
 */
package com.alroren.platform;

import com.alroren.platform.di.AppComponent;
import com.alroren.platform.model.AlarmsDatabase;
import com.alroren.platform.repo.AppConfigRepository;
import com.alroren.platform.repo.AppDatabase;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills AlrorenApplication's injected fields, including the Android injector declared on its
 * DaggerApplication base.
 */
public final class AlrorenApplication_MembersInjector implements MembersInjector<AlrorenApplication> {
  /**
   * Supplies the injector that goes to the DaggerApplication base rather than to a field declared
   * on the application.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppComponent> appComponentProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<AlarmsDatabase> alarmsDatabaseProvider;

  /**
   * The constructor only stores the providers; no object is obtained until injectMembers runs.
   */
  public AlrorenApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppComponent> appComponentProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<AlarmsDatabase> alarmsDatabaseProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appComponentProvider = appComponentProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.alarmsDatabaseProvider = alarmsDatabaseProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<AlrorenApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppComponent> appComponentProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<AlarmsDatabase> alarmsDatabaseProvider) {
    return new AlrorenApplication_MembersInjector(androidInjectorProvider, appComponentProvider, appConfigRepositoryProvider, appDatabaseProvider, alarmsDatabaseProvider);
  }

  @Override
  public void injectMembers(AlrorenApplication instance) {
    // Base-class members are set before the subclass's own fields.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppComponent(instance, appComponentProvider.get());
    injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectAlarmsDatabase(instance, alarmsDatabaseProvider.get());
  }

  /**
   * Plain field write with no null check, so a null argument leaves the field null.
   */
  public static void injectAppComponent(AlrorenApplication instance, AppComponent appComponent) {
    instance.appComponent = appComponent;
  }

  public static void injectAppConfigRepository(AlrorenApplication instance,
      AppConfigRepository appConfigRepository) {
    instance.appConfigRepository = appConfigRepository;
  }

  public static void injectAppDatabase(AlrorenApplication instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectAlarmsDatabase(AlrorenApplication instance, AlarmsDatabase alarmsDatabase) {
    instance.alarmsDatabase = alarmsDatabase;
  }
}
