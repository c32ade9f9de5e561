/*
 * Drives drag-to-reorder for a RecyclerView through ModifiedItemTouchHelper's callback, passing
 * move, select and clear events to an ActionCompletionContract with adapter positions. Banner ad
 * holders get no movement flags, and other items may be dragged up and down. Holders that
 * implement ItemTouchHelperViewHolder are told when they are picked up and when they are released.
 * Swipe flags are declared, but isItemViewSwipeEnabled returns false.
 */
package com.alroren.platform.util;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alroren.platform.widget.BannerAdViewHolder;
import com.alroren.platform.widget.ItemTouchHelperViewHolder;
import com.alroren.platform.widget.ModifiedItemTouchHelper;

public class SwipeAndDragHelper extends ModifiedItemTouchHelper.Callback {

    private final String TAG = getClass().getSimpleName();
    private ActionCompletionContract contract;

    public SwipeAndDragHelper(ActionCompletionContract contract){
        this.contract = contract;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

        // banner ads can't be moved
        if (viewHolder instanceof BannerAdViewHolder) {
            return 0;
        }

        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        final int swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {

        // Accepts every move; the callback only reports the two positions and leaves any
        // reordering of data to the contract.
        contract.onViewMoved(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return super.isLongPressDragEnabled();
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void onSwiped(final RecyclerView.ViewHolder viewHolder, final int i) {

    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Fades the row as it is swiped: on a list 1000 px wide, a dX of -250 gives an alpha of 1
        // - 250 / 1000 = 0.75.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            float alpha = 1.0f - Math.abs(dX) / (float) recyclerView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
        }
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only active states notify here; release is reported from clearView instead.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof ItemTouchHelperViewHolder) {
                // let the view holder know that this item is being moved or dragged
                ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
                itemViewHolder.onItemSelected();
                contract.onViewSelected(viewHolder.getAdapterPosition());
            }
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        if(viewHolder instanceof  ItemTouchHelperViewHolder){
            // tell the view holder it's time to restore the idle state
            ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
            itemViewHolder.onItemClear();
            // The position can be RecyclerView.NO_POSITION (-1) if the item has been removed from
            // the adapter.
            contract.onViewCleared(viewHolder.getAdapterPosition());
        }
    }

    @Override
    public int interpolateOutOfBoundsScroll(final RecyclerView recyclerView, final int viewSize, final int viewSizeOutOfBounds, final int totalSize, final long msSinceStartScroll) {
        // Ignores the elapsed time and the overflow size and scrolls a fixed 2 px per call in the
        // direction of the overflow, so -37 gives -2 and 0 stays 0.
        return (int) Math.signum(viewSizeOutOfBounds) * 2;
    }

    /**
     * Implemented by the list's owner to receive drag events, and every position it receives is an
     * adapter position.
     */
    public interface ActionCompletionContract {
        void onViewMoved(int oldPosition, int newPosition);
        void onViewSelected(int position);
        void onViewCleared(int position);
    }
}
