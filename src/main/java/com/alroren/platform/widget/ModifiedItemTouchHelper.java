package com.alroren.platform.widget;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * ItemTouchHelper whose callbacks (see util/SwipeAndDragHelper) are written against its own
 * Callback type. The drag and swipe handling is the library's.
 */
public class ModifiedItemTouchHelper extends ItemTouchHelper {

    public ModifiedItemTouchHelper(@NonNull Callback callback) {
        super(callback);
    }

    /**
     * Base of the callbacks this helper takes; the same contract as ItemTouchHelper.Callback.
     */
    public abstract static class Callback extends ItemTouchHelper.Callback {
    }
}
