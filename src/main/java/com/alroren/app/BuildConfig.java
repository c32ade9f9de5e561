package com.alroren.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.radio.station.WRXK.HD2";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "wrxk_hd2";
  public static final int VERSION_CODE = 20;
  public static final String VERSION_NAME = "11.6.2";
}
