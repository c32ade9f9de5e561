/*
 * Dagger factory for NetworkStatusManager: create always returns one shared factory, created when
 * InstanceHolder is first used, and get builds a new manager through newInstance on every call.
 */
package com.alroren.platform.manager;

import dagger.internal.Factory;

public final class NetworkStatusManager_Factory implements Factory<NetworkStatusManager> {
  @Override
  public NetworkStatusManager get() {
    return newInstance();
  }

  public static NetworkStatusManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkStatusManager newInstance() {
    return new NetworkStatusManager();
  }

  private static final class InstanceHolder {
    private static final NetworkStatusManager_Factory INSTANCE = new NetworkStatusManager_Factory();
  }
}
