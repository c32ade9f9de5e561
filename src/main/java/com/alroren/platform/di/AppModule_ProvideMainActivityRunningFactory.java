/*
 * Supplies a MutableLiveData<Boolean> from AppModule.provideMainActivityRunning, which takes no
 * inputs, so the factory holds only the module.
 */
package com.alroren.platform.di;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideMainActivityRunningFactory implements Factory<MutableLiveData<Boolean>> {
  private final AppModule module;

  public AppModule_ProvideMainActivityRunningFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<Boolean> get() {
    // This class stores no LiveData, so each call returns whatever the module hands back at that
    // moment.
    return provideMainActivityRunning(module);
  }

  public static AppModule_ProvideMainActivityRunningFactory create(AppModule module) {
    return new AppModule_ProvideMainActivityRunningFactory(module);
  }

  public static MutableLiveData<Boolean> provideMainActivityRunning(AppModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideMainActivityRunning(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
