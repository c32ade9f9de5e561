/*
 * A Dagger Factory for StringFormatter: get builds a new instance on every call, while create
 * returns one shared factory that the holder class builds lazily.
 */
package com.alroren.platform.util;

import dagger.internal.Factory;

public final class StringFormatter_Factory implements Factory<StringFormatter> {
  @Override
  public StringFormatter get() {
    return newInstance();
  }

  public static StringFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StringFormatter newInstance() {
    return new StringFormatter();
  }

  private static final class InstanceHolder {
    private static final StringFormatter_Factory INSTANCE = new StringFormatter_Factory();
  }
}
