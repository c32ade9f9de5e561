package com.alroren.platform.widget;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.alroren.platform.BR;

/**
 * Home row holder that follows the adapter's selected position. While another row is selected
 * its "unselected" overlay shows (a tap on it clears the selection); the row itself can never be
 * selected. Locked rows cannot be dragged.
 */
public class UnselectableBindingViewHolder extends BindingViewholder<ViewDataBinding> implements Observer<Integer> {

    private boolean mLocked;

    public UnselectableBindingViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    /**
     * @param selectedPos the selected adapter position, or null when nothing is selected
     */
    @Override
    public void onChanged(Integer selectedPos) {
        boolean selected = isSelectable() && selectedPos != null && selectedPos == getAdapterPosition();
        getBinding().setVariable(BR.selected, selected);
        getBinding().setVariable(BR.unselected, selectedPos != null && !selected);
    }

    boolean isSelectable() {
        return false;
    }

    public void setLocked(boolean locked) {
        mLocked = locked;
    }

    public boolean isLocked() {
        return mLocked;
    }
}
