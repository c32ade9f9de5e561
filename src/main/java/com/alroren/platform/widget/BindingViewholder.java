package com.alroren.platform.widget;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A ViewHolder whose item view is the root of a data binding. It also keeps the scroll listener
 * of a list embedded in the item, so it can be removed when the holder is recycled.
 */
public class BindingViewholder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private final T mBinding;
    private RecyclerView.OnScrollListener mEmbeddedScrollListener;

    public BindingViewholder(T binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public T getBinding() {
        return mBinding;
    }

    public RecyclerView.OnScrollListener getEmbeddedScrollListener() {
        return mEmbeddedScrollListener;
    }

    public void setEmbeddedScrollListener(RecyclerView.OnScrollListener embeddedScrollListener) {
        mEmbeddedScrollListener = embeddedScrollListener;
    }
}
