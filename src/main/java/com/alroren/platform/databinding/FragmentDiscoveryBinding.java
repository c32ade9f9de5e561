/*
 * Declares the typed handle for the discovery layout: five view references, one of them the nested
 * binding of the header menu include, plus one bindable DiscoveryViewModel variable. Every static
 * inflate and bind helper ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_discovery, and the overloads without a component pass DataBindingUtil's
 * default component. setDiscoveryViewModel is abstract, so the concrete subclass decides how a new
 * model is stored and rebound.
 */
package com.alroren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alroren.platform.R;
import com.alroren.platform.discovery.DiscoveryViewModel;

/**
 * Typed view references and bindable variables for fragment_discovery.
 * FragmentDiscoveryBindingImpl applies the expressions.
 */
public abstract class FragmentDiscoveryBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout discoveryLayout;
    @NonNull
    public final RecyclerView discoveryRv;
    /**
     * A nested binding for the included header layout rather than a plain view, so callers reach
     * the header's own views through it.
     */
    @NonNull
    public final DiscoveryHeaderMenuBinding headerMenu;
    @NonNull
    public final View pointlessView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    // variables
    @Bindable
    @Nullable
    protected DiscoveryViewModel mDiscoveryViewModel;

    protected FragmentDiscoveryBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull LinearLayout discoveryLayout
        , @NonNull RecyclerView discoveryRv
        , @NonNull DiscoveryHeaderMenuBinding headerMenu
        , @NonNull View pointlessView
        , @NonNull SwipeRefreshLayout refreshLayout
    ) {
        // _localFieldCount sizes the superclass's table of observed fields;
        // FragmentDiscoveryBindingImpl passes 1, for the loading LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.discoveryLayout = discoveryLayout;
        this.discoveryRv = discoveryRv;
        this.headerMenu = headerMenu;
        this.pointlessView = pointlessView;
        this.refreshLayout = refreshLayout;
    }

    @Nullable
    public DiscoveryViewModel getDiscoveryViewModel() {
        return mDiscoveryViewModel;
    }

    public abstract void setDiscoveryViewModel(@Nullable DiscoveryViewModel discoveryViewModel);

    @NonNull
    public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the inflated view is returned without being added to root,
        // though root can still supply its layout params.
        return ViewDataBinding.<FragmentDiscoveryBinding>inflateInternal(inflater, R.layout.fragment_discovery, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach, so the returned root has no parent and no layout params taken
        // from one.
        return ViewDataBinding.<FragmentDiscoveryBinding>inflateInternal(inflater, R.layout.fragment_discovery, null, false, component);
    }

    @NonNull
    public static FragmentDiscoveryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a fragment_discovery layout.
     */
    @Deprecated
    @NonNull
    public static FragmentDiscoveryBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, which holds only when view was inflated from
        // fragment_discovery.
        return (FragmentDiscoveryBinding)bind(component, view, R.layout.fragment_discovery);
    }
}
