package com.alroren.platform.util;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's own flags (splash watched, home tutorial, discovery intro) in one private preferences
 * file. A flag never written reads as false and a string as null.
 */
@Singleton
public class PreferencesManager {

    private static final String PREFS_NAME = "alroren_preferences";

    private final SharedPreferences mPrefs;

    @Inject
    public PreferencesManager(Context context) {
        mPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key) {
        return mPrefs.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        mPrefs.edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        return mPrefs.getString(key, null);
    }

    public void putString(String key, String value) {
        mPrefs.edit().putString(key, value).apply();
    }
}
