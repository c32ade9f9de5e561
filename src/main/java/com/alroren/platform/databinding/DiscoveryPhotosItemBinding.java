/*
 * Gives typed access to the image and title views of discovery_photos_item and holds one nullable
 * DiscoveryContent variable, photos. The static inflate and bind factories resolve
 * R.layout.discovery_photos_item and hand off to ViewDataBinding, passing DataBindingUtil's
 * default component when none is given. A subclass must implement setPhotos, and getPhotos returns
 * whatever it last stored, or null.
 */
package com.alroren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alroren.platform.R;
import com.alroren.platform.model.DiscoveryContent;

/**
 * Typed view references and bindable variables for discovery_photos_item.
 * DiscoveryPhotosItemBindingImpl applies the expressions.
 */
public abstract class DiscoveryPhotosItemBinding extends ViewDataBinding {

    /**
     * Unlike the events and news items, this layout has no excerpt view, only an image and a
     * title.
     */
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    // variables
    @Bindable
    @Nullable
    protected DiscoveryContent mPhotos;

    /**
     * Receives the image and title views already located by the subclass; _localFieldCount counts
     * the observable fields the subclass watches.
     */
    protected DiscoveryPhotosItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull ImageView image
        , @NonNull TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
    }

    @Nullable
    public DiscoveryContent getPhotos() {
        return mPhotos;
    }

    /**
     * Abstract: the implementation decides which views the content fills and when they are
     * refreshed.
     */
    public abstract void setPhotos(@Nullable DiscoveryContent photos);

    @NonNull
    public static DiscoveryPhotosItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static DiscoveryPhotosItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<DiscoveryPhotosItemBinding>inflateInternal(inflater, R.layout.discovery_photos_item, root, attachToRoot, component);
    }

    @NonNull
    public static DiscoveryPhotosItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DiscoveryPhotosItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so no container layout parameters are applied.
        return ViewDataBinding.<DiscoveryPhotosItemBinding>inflateInternal(inflater, R.layout.discovery_photos_item, null, false, component);
    }

    @NonNull
    public static DiscoveryPhotosItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a discovery_photos_item layout.
     */
    @Deprecated
    @NonNull
    public static DiscoveryPhotosItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to create for view.
        return (DiscoveryPhotosItemBinding)bind(component, view, R.layout.discovery_photos_item);
    }
}
