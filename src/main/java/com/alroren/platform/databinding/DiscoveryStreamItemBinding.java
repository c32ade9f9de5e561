/*
 * Declares the typed surface of the discovery_stream_item layout: final references to the stream
 * image and the title view, the bindable stream content, and static inflate and bind factories.
 * Each factory ends in ViewDataBinding.inflateInternal or the base bind with
 * R.layout.discovery_stream_item. DataBindingUtil's default component is used when none is passed.
 * Setting the stream is abstract, so the subclass can mark itself dirty and rebind.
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
 * Typed view references and bindable variables for discovery_stream_item.
 * DiscoveryStreamItemBindingImpl applies the expressions.
 */
public abstract class DiscoveryStreamItemBinding extends ViewDataBinding {

    /**
     * No expression in DiscoveryStreamItemBindingImpl writes to this view; only title is written.
     */
    @NonNull
    public final ImageView streamImage;
    @NonNull
    public final TextView title;
    // variables
    @Bindable
    @Nullable
    protected DiscoveryContent mStream;

    /**
     * The parameter order is image then title, while DiscoveryStreamItemBindingImpl takes them
     * from slots 2 and 1.
     */
    protected DiscoveryStreamItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull ImageView streamImage
        , @NonNull TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.streamImage = streamImage;
        this.title = title;
    }

    /**
     * Returns the last value given to setStream, or null until one is set.
     */
    @Nullable
    public DiscoveryContent getStream() {
        return mStream;
    }

    /**
     * DiscoveryStreamItemBindingImpl stores the value, sets bit 0x1, notifies BR.stream and
     * requests a rebind.
     */
    public abstract void setStream(@Nullable DiscoveryContent stream);

    @NonNull
    public static DiscoveryStreamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static DiscoveryStreamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DiscoveryStreamItemBinding>inflateInternal(inflater, R.layout.discovery_stream_item, root, attachToRoot, component);
    }

    @NonNull
    public static DiscoveryStreamItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DiscoveryStreamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the view is detached and has no parent layout params.
        return ViewDataBinding.<DiscoveryStreamItemBinding>inflateInternal(inflater, R.layout.discovery_stream_item, null, false, component);
    }

    @NonNull
    public static DiscoveryStreamItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a discovery_stream_item layout.
     */
    @Deprecated
    @NonNull
    public static DiscoveryStreamItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts what the base bind returns for this layout id.
        return (DiscoveryStreamItemBinding)bind(component, view, R.layout.discovery_stream_item);
    }
}
