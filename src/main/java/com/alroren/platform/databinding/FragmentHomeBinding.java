/*
 * Declares the typed view fields and the homeViewModel variable for fragment_home, plus static
 * factories. Every inflate overload ends in inflateInternal with the fragment_home layout id, and
 * every bind overload ends in the base bind call. The shorter overloads only supply
 * DataBindingUtil's default component. The setter is abstract so the subclass can record a dirty
 * flag and request a rebind.
 */
package com.alroren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alroren.platform.HomeViewModel;
import com.alroren.platform.R;

/**
 * Typed view references and bindable variables for fragment_home.
 * FragmentHomeBindingImpl applies the expressions.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final TextView empty;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final SwipeRefreshLayout swipeContainer;
    // variables
    @Bindable
    @Nullable
    protected HomeViewModel mHomeViewModel;

    /**
     * _localFieldCount is the number of observed slots the subclass registers. The view arguments
     * arrive already cast from the mapped slot array.
     */
    protected FragmentHomeBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull TextView empty
        , @NonNull RecyclerView list
        , @NonNull SwipeRefreshLayout swipeContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.list = list;
        this.swipeContainer = swipeContainer;
    }

    @Nullable
    public HomeViewModel getHomeViewModel() {
        // Returns whatever was last passed to setHomeViewModel, or null before the first call.
        return mHomeViewModel;
    }

    public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates a detached tree, so layout params meant
        // for a parent are not applied to its root.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a fragment_home layout.
     */
    @Deprecated
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding class by layout id, and the cast to
        // FragmentHomeBinding holds only for this layout.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
