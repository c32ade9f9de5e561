/*
 * Turns two answers a subclass gives per position, an item and a layout id, into data-bound rows.
 * The layout id doubles as the view type, so onCreateViewHolder receives it and inflates exactly
 * that layout. onBindViewHolder then hands the item to BaseViewHolder.bind.
 */
package com.alroren.platform.widget;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter whose view type is the row's layout id. Each row is inflated with data binding and gets
 * its item from getItemForPosition.
 */
public abstract class BaseRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected abstract Object getItemForPosition(int position);

    protected abstract int getLayoutIdForPosition(int position);

    /**
     * Null by default, which leaves every row's binding without a lifecycle owner; LiveData in a
     * layout's expressions only updates once one is set.
     */
    protected LifecycleOwner getLifeCycleOwner() {
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return getLayoutIdForPosition(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                viewType, parent, false);
        // The same owner is passed to every holder created, so overriding getLifeCycleOwner
        // affects all rows.
        return new BaseViewHolder(binding, getLifeCycleOwner());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(getItemForPosition(position));
    }
}
