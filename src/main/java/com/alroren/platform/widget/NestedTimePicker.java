package com.alroren.platform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.TimePicker;

/**
 * TimePicker that can sit inside a scrolling dialog: while it is touched, its parents may not take
 * the gesture, so the hour and minute spinners scroll instead of the dialog.
 */
public class NestedTimePicker extends TimePicker {

    public NestedTimePicker(Context context) {
        super(context);
    }

    public NestedTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedTimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
