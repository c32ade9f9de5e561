/*
 * Supplies the ItemTouchUIUtil hooks that draw an item while it is dragged or swiped. The base
 * version moves the view by setting its translation to the given offsets and zeroes the
 * translation when the view is cleared. The API 21 version also lifts the active view one unit
 * above the highest sibling, saving its earlier elevation in a view tag and restoring it in
 * clearView.
 */
package com.alroren.platform.widget;

import android.graphics.Canvas;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.R;
import androidx.recyclerview.widget.ItemTouchUIUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Package protected implementations for ItemTouchUIUtil.
 */
class ItemTouchUIUtilImpl {
    /**
     * Base implementation for ItemTouchUIUtil
     */
    static class BaseImpl implements ItemTouchUIUtil {

        BaseImpl() {
        }

        /**
         * Moves the view by translation only, leaving its layout position as it is.
         */
        public void onDraw(Canvas c, RecyclerView recyclerView, View view,
                           float dX, float dY, int actionState, boolean isCurrentlyActive) {
            view.setTranslationX(dX);
            view.setTranslationY(dY);
        }

        public void onDrawOver(Canvas c, RecyclerView recyclerView, View view,
                               float dX, float dY, int actionState, boolean isCurrentlyActive) {}

        public void clearView(View view) {
            view.setTranslationX(0f);
            view.setTranslationY(0f);
        }

        public void onSelected(View view) {}
    }

    /**
     * Implementation for API 21 and above.
     * <p>
     * Raises the elevation of the active view above its siblings while it is being translated.
     */
    static class Api21Impl extends BaseImpl {
        Api21Impl() {
        }

        @Override
        public void onDraw(Canvas c, RecyclerView recyclerView, View view,
                           float dX, float dY, int actionState, boolean isCurrentlyActive) {
            if (isCurrentlyActive) {
                // The tag is set only on the first active frame, so the elevation recorded is the
                // one from before the lift, not a raised value.
                Object originalElevation = view.getTag(R.id.item_touch_helper_previous_elevation);
                if (originalElevation == null) {
                    originalElevation = ViewCompat.getElevation(view);
                    // One above the highest sibling: with siblings at 2 and 4, the view gets 5.
                    float newElevation = 1f + findMaxElevation(recyclerView, view);
                    ViewCompat.setElevation(view, newElevation);
                    view.setTag(R.id.item_touch_helper_previous_elevation, originalElevation);
                }
            }
            super.onDraw(c, recyclerView, view, dX, dY, actionState, isCurrentlyActive);
        }

        /**
         * Scans the current children, skipping the dragged view itself, and returns 0 if there are
         * no others.
         */
        private float findMaxElevation(RecyclerView recyclerView, View itemView) {
            final int childCount = recyclerView.getChildCount();
            float max = 0;
            for (int i = 0; i < childCount; i++) {
                final View child = recyclerView.getChildAt(i);
                if (child == itemView) {
                    continue;
                }
                final float elevation = ViewCompat.getElevation(child);
                if (elevation > max) {
                    max = elevation;
                }
            }
            return max;
        }

        @Override
        public void clearView(View view) {
            final Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
            // getElevation returns a float that is boxed to Float when stored, so this check
            // matches a tag saved by onDraw.
            if (tag != null && tag instanceof Float) {
                ViewCompat.setElevation(view, (Float) tag);
            }
            // The tag is cleared so the next drag records the elevation anew.
            view.setTag(R.id.item_touch_helper_previous_elevation, null);
            super.clearView(view);
        }
    }
}
