/*
 * Exposes the build's flavor string as a constant under another class.
 */
package com.alroren.app;

public final class BuildConfigHelper {
    public static final String FLAVOR = BuildConfig.FLAVOR;
}
