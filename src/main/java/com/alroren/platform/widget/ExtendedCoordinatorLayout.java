package com.alroren.platform.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * A CoordinatorLayout that widens its clip bounds so children may draw slightly outside of it.
 */
public class ExtendedCoordinatorLayout extends CoordinatorLayout {

    private Rect rect = new Rect();

    public ExtendedCoordinatorLayout(@NonNull Context context) {
        super(context);
    }

    public ExtendedCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The widened clip is applied after this view's own content is drawn.
        super.onDraw(canvas);
        //don't allow out of bounds child drawing to be clipped
        canvas.getClipBounds(rect);
        // A negative inset grows the rect by 32 px on each side and 70 px on top and bottom. For
        // example, 0,0,1080,1920 becomes -32,-70,1112,1990.
        rect.inset(-32,-70);
        // Replacing the clip is only permitted below Android 9.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            canvas.clipRect(rect, Region.Op.REPLACE);
        }
    }
}
