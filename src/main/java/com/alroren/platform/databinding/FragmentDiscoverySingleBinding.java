/*
 * Declares the typed handle for the single discovery feed layout: an add-to-home button, a
 * RecyclerView and the nested binding of the header include, plus three bindable variables, a
 * DiscoveryViewModel, a feed id and a title. Every static inflate and bind helper resolves to
 * R.layout.fragment_discovery_single, with DataBindingUtil's default component when none is
 * passed. The three setters are abstract, so the concrete subclass decides how each value is
 * stored and rebound.
 */
package com.alroren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alroren.platform.R;
import com.alroren.platform.discovery.DiscoveryViewModel;

/**
 * Typed view references and bindable variables for fragment_discovery_single.
 * FragmentDiscoverySingleBindingImpl applies the expressions.
 */
public abstract class FragmentDiscoverySingleBinding extends ViewDataBinding {

    @NonNull
    public final Button addToHomeBtn;
    @NonNull
    public final RecyclerView discoverySingleRv;
    /**
     * A nested binding for the included header layout, so callers reach the header's views through
     * it.
     */
    @NonNull
    public final DiscoverySingleHeaderBinding header;
    // variables
    @Bindable
    @Nullable
    protected DiscoveryViewModel mViewModel;
    @Bindable
    @Nullable
    protected String mFeedId;
    @Bindable
    @Nullable
    protected String mTitle;

    protected FragmentDiscoverySingleBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull Button addToHomeBtn
        , @NonNull RecyclerView discoverySingleRv
        , @NonNull DiscoverySingleHeaderBinding header
    ) {
        // _localFieldCount is 0 from FragmentDiscoverySingleBindingImpl, since this layout
        // observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.addToHomeBtn = addToHomeBtn;
        this.discoverySingleRv = discoverySingleRv;
        this.header = header;
    }

    @Nullable
    public DiscoveryViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable DiscoveryViewModel viewModel);

    @Nullable
    public String getFeedId() {
        return mFeedId;
    }

    public abstract void setFeedId(@Nullable String feedId);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(@Nullable String title);

    @NonNull
    public static FragmentDiscoverySingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentDiscoverySingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the view is returned unattached, though root can still supply
        // its layout params.
        return ViewDataBinding.<FragmentDiscoverySingleBinding>inflateInternal(inflater, R.layout.fragment_discovery_single, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDiscoverySingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDiscoverySingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach, so the returned root has no parent and no layout params taken
        // from one.
        return ViewDataBinding.<FragmentDiscoverySingleBinding>inflateInternal(inflater, R.layout.fragment_discovery_single, null, false, component);
    }

    @NonNull
    public static FragmentDiscoverySingleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a fragment_discovery_single layout.
     */
    @Deprecated
    @NonNull
    public static FragmentDiscoverySingleBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, which holds only when view was inflated from
        // fragment_discovery_single.
        return (FragmentDiscoverySingleBinding)bind(component, view, R.layout.fragment_discovery_single);
    }
}
