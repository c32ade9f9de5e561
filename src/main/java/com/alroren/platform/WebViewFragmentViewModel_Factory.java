/*
 * Supplies WebViewFragmentViewModel instances through one shared factory, created lazily by the
 * holder class; each get() builds a new view model that takes no dependencies.
 */
package com.alroren.platform;

import dagger.internal.Factory;

public final class WebViewFragmentViewModel_Factory implements Factory<WebViewFragmentViewModel> {
  @Override
  public WebViewFragmentViewModel get() {
    return newInstance();
  }

  public static WebViewFragmentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebViewFragmentViewModel newInstance() {
    return new WebViewFragmentViewModel();
  }

  private static final class InstanceHolder {
    private static final WebViewFragmentViewModel_Factory INSTANCE = new WebViewFragmentViewModel_Factory();
  }
}
