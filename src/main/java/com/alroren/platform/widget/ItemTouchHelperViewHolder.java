package com.alroren.platform.widget;

/**
 * Implemented by holders that change their look while ItemTouchHelper moves them.
 */
public interface ItemTouchHelperViewHolder {
    /** Called when the holder starts being dragged or swiped. */
    void onItemSelected();

    /** Called when the drag or swipe has ended and the holder is back at rest. */
    void onItemClear();
}
