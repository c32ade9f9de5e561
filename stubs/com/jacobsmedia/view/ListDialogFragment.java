// Stand-in for the maker's view library (com.jacobsmedia.view, not available): a dialog with a
// title and a list of items that reports the index of the item picked.
package com.jacobsmedia.view;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Builds a list AlertDialog from its arguments Bundle and reports the tapped index to the
 * listener, if set. setCanceledOnTouchOutside writes into those arguments, so it must follow
 * newInstance and come before the dialog is created.
 */
public class ListDialogFragment extends DialogFragment {
    private static final String ARG_TITLE_RES = "titleRes";
    private static final String ARG_ITEMS = "items";
    private static final String ARG_DISMISS_ON_SELECT = "dismissOnSelect";
    private static final String ARG_CANCEL_ON_TOUCH_OUTSIDE = "cancelOnTouchOutside";

    public interface ListDialogFragmentListener {
        void onListDialogItemSelected(ListDialogFragment fragment, int index);
    }

    private ListDialogFragmentListener listener;

    public static ListDialogFragment newInstance(int titleRes, String[] items, boolean dismissOnSelect) {
        Bundle args = new Bundle();
        args.putInt(ARG_TITLE_RES, titleRes);
        args.putStringArray(ARG_ITEMS, items);
        args.putBoolean(ARG_DISMISS_ON_SELECT, dismissOnSelect);
        ListDialogFragment fragment = new ListDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public ListDialogFragment setCanceledOnTouchOutside(boolean cancel) {
        requireArguments().putBoolean(ARG_CANCEL_ON_TOUCH_OUTSIDE, cancel);
        return this;
    }

    public void setListDialogFragmentListener(ListDialogFragmentListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        boolean dismissOnSelect = args.getBoolean(ARG_DISMISS_ON_SELECT);
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(args.getInt(ARG_TITLE_RES))
                .setItems(args.getStringArray(ARG_ITEMS), (d, which) -> {
                    if (listener != null) {
                        listener.onListDialogItemSelected(this, which);
                    }
                    if (dismissOnSelect) {
                        dismiss();
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(args.getBoolean(ARG_CANCEL_ON_TOUCH_OUTSIDE));
        return dialog;
    }
}
