package com.alroren.platform.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckedTextView;

/**
 * Weekday toggle of the repeat dialog: a checked text whose android:checkMark is a vector drawable
 * (inflated by the platform from API 21, the app's minimum). AlarmDialogFragment toggles it on
 * click.
 */
public class VectorCheckedTextView extends AppCompatCheckedTextView {

    public VectorCheckedTextView(Context context) {
        super(context);
    }

    public VectorCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VectorCheckedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
