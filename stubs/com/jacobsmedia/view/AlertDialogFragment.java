// Stand-in for the maker's view library (com.jacobsmedia.view, not available): a confirmation
// dialog with a title, a message and positive/negative buttons that reports the button pressed.
package com.jacobsmedia.view;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Builds an AlertDialog from its arguments Bundle, where a title or message passed as a string is
 * used in place of its resource id. Each button press goes to the listener, if one is set, along
 * with this fragment.
 */
public class AlertDialogFragment extends DialogFragment {
    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_TITLE_RES = "titleRes";
    private static final String ARG_MESSAGE_RES = "messageRes";
    private static final String ARG_POSITIVE_RES = "positiveRes";
    private static final String ARG_NEGATIVE_RES = "negativeRes";

    public interface AlertDialogFragmentListener {
        void onAlertDialogPositiveButton(AlertDialogFragment alertDialogFragment);

        void onAlertDialogNegativeButton(AlertDialogFragment alertDialogFragment);
    }

    private AlertDialogFragmentListener listener;

    public static AlertDialogFragment newInstance(int titleRes, int messageRes, int positiveRes, int negativeRes) {
        Bundle args = new Bundle();
        args.putInt(ARG_TITLE_RES, titleRes);
        args.putInt(ARG_MESSAGE_RES, messageRes);
        args.putInt(ARG_POSITIVE_RES, positiveRes);
        args.putInt(ARG_NEGATIVE_RES, negativeRes);
        AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static AlertDialogFragment newInstance(String title, String message, int positiveRes, int negativeRes) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        args.putInt(ARG_POSITIVE_RES, positiveRes);
        args.putInt(ARG_NEGATIVE_RES, negativeRes);
        AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setAlertDialogFragmentListener(AlertDialogFragmentListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(args.containsKey(ARG_TITLE) ? args.getString(ARG_TITLE) : getString(args.getInt(ARG_TITLE_RES)));
        builder.setMessage(args.containsKey(ARG_MESSAGE) ? args.getString(ARG_MESSAGE) : getString(args.getInt(ARG_MESSAGE_RES)));
        builder.setPositiveButton(args.getInt(ARG_POSITIVE_RES), (dialog, which) -> {
            if (listener != null) {
                listener.onAlertDialogPositiveButton(this);
            }
        });
        builder.setNegativeButton(args.getInt(ARG_NEGATIVE_RES), (dialog, which) -> {
            if (listener != null) {
                listener.onAlertDialogNegativeButton(this);
            }
        });
        return builder.create();
    }
}
