/*
 * Gives typed access to the discovery_header_menu views: the brand, location, type and genre
 * labels, the button container, and the search box with its search and close buttons. The binding
 * holds no bindable variables, so it has no setter, and callers drive these views directly, for
 * example by attaching listeners after creation. The static inflate and bind factories resolve
 * R.layout.discovery_header_menu and hand off to ViewDataBinding; the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.alroren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alroren.platform.R;

/**
 * Typed view references and bindable variables for discovery_header_menu.
 * DiscoveryHeaderMenuBindingImpl applies the expressions.
 */
public abstract class DiscoveryHeaderMenuBinding extends ViewDataBinding {

    @NonNull
    public final TextView brand;
    @NonNull
    public final LinearLayout discoveryBtnsContainer;
    @NonNull
    public final TextView genre;
    @NonNull
    public final TextView location;
    /**
     * The only editable view here; read its text directly, since no binding expression writes or
     * reads it.
     */
    @NonNull
    public final EditText searchBox;
    @NonNull
    public final ImageView searchBtn;
    @NonNull
    public final ImageView searchCloseBtn;
    @NonNull
    public final TextView type;

    /**
     * All eight views must be non-null; the subclass passes them after locating each by id and
     * gives 0 for _localFieldCount.
     */
    protected DiscoveryHeaderMenuBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull TextView brand
        , @NonNull LinearLayout discoveryBtnsContainer
        , @NonNull TextView genre
        , @NonNull TextView location
        , @NonNull EditText searchBox
        , @NonNull ImageView searchBtn
        , @NonNull ImageView searchCloseBtn
        , @NonNull TextView type
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brand = brand;
        this.discoveryBtnsContainer = discoveryBtnsContainer;
        this.genre = genre;
        this.location = location;
        this.searchBox = searchBox;
        this.searchBtn = searchBtn;
        this.searchCloseBtn = searchCloseBtn;
        this.type = type;
    }

    @NonNull
    public static DiscoveryHeaderMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static DiscoveryHeaderMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated header is added to root, and the binding still
        // refers to the header's own root view.
        return ViewDataBinding.<DiscoveryHeaderMenuBinding>inflateInternal(inflater, R.layout.discovery_header_menu, root, attachToRoot, component);
    }

    @NonNull
    public static DiscoveryHeaderMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DiscoveryHeaderMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the view is inflated detached, without a container's layout parameters.
        return ViewDataBinding.<DiscoveryHeaderMenuBinding>inflateInternal(inflater, R.layout.discovery_header_menu, null, false, component);
    }

    @NonNull
    public static DiscoveryHeaderMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a discovery_header_menu layout.
     */
    @Deprecated
    @NonNull
    public static DiscoveryHeaderMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class ViewDataBinding builds for view.
        return (DiscoveryHeaderMenuBinding)bind(component, view, R.layout.discovery_header_menu);
    }
}
