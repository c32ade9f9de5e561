/*
 * Declares the typed handle for the discovery description layout: two ImageView references, one
 * for the close control and one for the image, and no bindable variables. The static inflate and
 * bind helpers all resolve to R.layout.fragment_discovery_description, and the overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.alroren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alroren.platform.R;

/**
 * Typed view references and bindable variables for fragment_discovery_description.
 * FragmentDiscoveryDescriptionBindingImpl applies the expressions.
 */
public abstract class FragmentDiscoveryDescriptionBinding extends ViewDataBinding {

    @NonNull
    public final ImageView discoveryDescClose;
    @NonNull
    public final ImageView discoveryDescImage;

    protected FragmentDiscoveryDescriptionBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull ImageView discoveryDescClose
        , @NonNull ImageView discoveryDescImage
    ) {
        // Argument order is close then image; FragmentDiscoveryDescriptionBindingImpl passes slot
        // 2 then slot 1 to match its id table.
        super(_bindingComponent, _root, _localFieldCount);
        this.discoveryDescClose = discoveryDescClose;
        this.discoveryDescImage = discoveryDescImage;
    }

    @NonNull
    public static FragmentDiscoveryDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentDiscoveryDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the view is returned unattached, though root can still supply
        // its layout params.
        return ViewDataBinding.<FragmentDiscoveryDescriptionBinding>inflateInternal(inflater, R.layout.fragment_discovery_description, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDiscoveryDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDiscoveryDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach, so the returned root has no parent and no layout params taken
        // from one.
        return ViewDataBinding.<FragmentDiscoveryDescriptionBinding>inflateInternal(inflater, R.layout.fragment_discovery_description, null, false, component);
    }

    @NonNull
    public static FragmentDiscoveryDescriptionBinding bind(@NonNull View view) {
        // Delegates with the default component; view must be a fragment_discovery_description root
        // for the cast in the overload to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a fragment_discovery_description layout.
     */
    @Deprecated
    @NonNull
    public static FragmentDiscoveryDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, which holds only when view was inflated from this
        // layout.
        return (FragmentDiscoveryDescriptionBinding)bind(component, view, R.layout.fragment_discovery_description);
    }
}
