/*
 * Builds AdHomeViewModel instances for Dagger: get() makes a new one on every call, while create()
 * returns one shared factory.
 */
package com.alroren.platform.ad;

import dagger.internal.Factory;

public final class AdHomeViewModel_Factory implements Factory<AdHomeViewModel> {
  @Override
  public AdHomeViewModel get() {
    return newInstance();
  }

  public static AdHomeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdHomeViewModel newInstance() {
    return new AdHomeViewModel();
  }

  /**
   * JVM class loading creates INSTANCE lazily, when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final AdHomeViewModel_Factory INSTANCE = new AdHomeViewModel_Factory();
  }
}
