/*
 * Declares the typed surface of the discovery_single_item layout, which exposes no view fields and
 * no bindable variables. It offers only static inflate and bind factories. Each reaches
 * ViewDataBinding.inflateInternal or the base bind with R.layout.discovery_single_item, using
 * DataBindingUtil's default component when none is passed.
 */
package com.alroren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alroren.platform.R;

/**
 * Typed view references and bindable variables for discovery_single_item.
 * DiscoverySingleItemBindingImpl applies the expressions.
 */
public abstract class DiscoverySingleItemBinding extends ViewDataBinding {


    /**
     * No views are passed up, because the layout binds none besides its root.
     */
    protected DiscoverySingleItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DiscoverySingleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the default-component form; the four-argument overload does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static DiscoverySingleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. With false, root is used
        // only for its layout params.
        return ViewDataBinding.<DiscoverySingleItemBinding>inflateInternal(inflater, R.layout.discovery_single_item, root, attachToRoot, component);
    }

    @NonNull
    public static DiscoverySingleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DiscoverySingleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false leave the view detached and without parent layout params.
        return ViewDataBinding.<DiscoverySingleItemBinding>inflateInternal(inflater, R.layout.discovery_single_item, null, false, component);
    }

    @NonNull
    public static DiscoverySingleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a discovery_single_item layout.
     */
    @Deprecated
    @NonNull
    public static DiscoverySingleItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever the base bind returns for this layout id.
        return (DiscoverySingleItemBinding)bind(component, view, R.layout.discovery_single_item);
    }
}
