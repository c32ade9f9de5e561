package com.alroren.platform.widget;

import androidx.databinding.ViewDataBinding;

/**
 * Home section holder that shows itself as selected (delete button and drag overlay) when the
 * adapter's selected position is its own.
 */
public class SelectableBindingViewHolder extends UnselectableBindingViewHolder {

    public SelectableBindingViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    boolean isSelectable() {
        return true;
    }
}
