/*
 * Declares the typed surface of the discovery_single_header layout: final references to its
 * description, image and title views and to the header LinearLayout, plus static inflate and bind
 * factories. It declares no bindable variables, so a caller fills the views directly through these
 * fields. Each factory routes to ViewDataBinding.inflateInternal or the base bind with
 * R.layout.discovery_single_header. Where no component is given, DataBindingUtil's default
 * component is used.
 */
package com.alroren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alroren.platform.R;

/**
 * Typed view references and bindable variables for discovery_single_header.
 * DiscoverySingleHeaderBindingImpl applies the expressions.
 */
public abstract class DiscoverySingleHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView discoveryDesc;
    @NonNull
    public final ImageView discoveryImage;
    @NonNull
    public final TextView discoveryTitle;
    /**
     * In DiscoverySingleHeaderBindingImpl this is slot 0, the root of the layout.
     */
    @NonNull
    public final LinearLayout headerLayout;

    /**
     * The parameter order is description, image, title, header, which differs from slot order. The
     * Impl casts slots 3, 1, 2 and 0 to match.
     */
    protected DiscoverySingleHeaderBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull TextView discoveryDesc
        , @NonNull ImageView discoveryImage
        , @NonNull TextView discoveryTitle
        , @NonNull LinearLayout headerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discoveryDesc = discoveryDesc;
        this.discoveryImage = discoveryImage;
        this.discoveryTitle = discoveryTitle;
        this.headerLayout = headerLayout;
    }

    @NonNull
    public static DiscoverySingleHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the four-argument form performs the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static DiscoverySingleHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DiscoverySingleHeaderBinding>inflateInternal(inflater, R.layout.discovery_single_header, root, attachToRoot, component);
    }

    @NonNull
    public static DiscoverySingleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DiscoverySingleHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is not attached and takes no layout params from one.
        return ViewDataBinding.<DiscoverySingleHeaderBinding>inflateInternal(inflater, R.layout.discovery_single_header, null, false, component);
    }

    @NonNull
    public static DiscoverySingleHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a discovery_single_header layout.
     */
    @Deprecated
    @NonNull
    public static DiscoverySingleHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the base bind with this layout's id and casts the result.
        return (DiscoverySingleHeaderBinding)bind(component, view, R.layout.discovery_single_header);
    }
}
