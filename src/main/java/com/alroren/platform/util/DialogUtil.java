package com.alroren.platform.util;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * Small dialog helpers.
 */
public final class DialogUtil {

    private DialogUtil() {
    }

    /**
     * Shows a message with a single OK button that closes it.
     */
    public static void showMessage(Activity activity, String title, String message) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
