/*
 * Static entry point that builds an AppModule through its no-argument constructor.
 */
package com.alroren.platform.di;

/**
 * For Dependency Injection.
 */

public final class AppModule_Proxy {
  private AppModule_Proxy() {
  }

  public static AppModule newInstance() {
    return new AppModule();
  }
}
