/*
 * Wraps one inflated binding and sets its lifecycle owner when one is given. On each bind it
 * writes the item to the layout's item variable and runs the bindings.
 */
package com.alroren.platform.widget;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.alroren.platform.BR;

/**
 * Holder for a data-bound row: its item is bound through the layout's "item" variable.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public final ViewDataBinding binding;

    public BaseViewHolder(@NonNull ViewDataBinding binding, LifecycleOwner lifecycleOwner) {
        super(binding.getRoot());
        this.binding = binding;
        if (lifecycleOwner != null) {
            binding.setLifecycleOwner(lifecycleOwner);
        }
    }

    public void bind(Object item) {
        binding.setVariable(BR.item, item);
        // Runs the bindings now rather than on the next frame, so the row has its new content
        // before it is measured and drawn.
        binding.executePendingBindings();
    }
}
