/*
 * Exposes the discovery_item row's views together with one nullable DiscoveryFeed variable.
 * DiscoveryItemBindingImpl copies the feed's title and description into the two text views. The
 * add-to-home and delete labels, the added-to-home icon, the image, and the background and
 * foreground layers get no bound values, so callers set them. Instances come from the static
 * inflate and bind factories, which resolve R.layout.discovery_item and hand off to
 * ViewDataBinding. After that, setDiscovery supplies the data, and getDiscovery returns the last
 * value set, or null.
 */
package com.alroren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alroren.platform.R;
import com.alroren.platform.model.DiscoveryFeed;

/**
 * Typed view references and bindable variables for discovery_item.
 * The row is a swipe background (labels) under a foreground card, which is the last child
 * of the root and the only part that slides.
 * DiscoveryItemBindingImpl applies the expressions.
 */
public abstract class DiscoveryItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView addToHome;
    /**
     * No expression sets this icon; showing or hiding it is left to callers.
     */
    @NonNull
    public final ImageView addedToHome;
    @NonNull
    public final FrameLayout background;
    @NonNull
    public final TextView delete;
    @NonNull
    public final TextView description;
    @NonNull
    public final LinearLayout foreground;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    // variables
    @Bindable
    @Nullable
    protected DiscoveryFeed mDiscovery;

    /**
     * Takes all eight views already located by the subclass, which passes 0 observable fields.
     */
    protected DiscoveryItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull TextView addToHome
        , @NonNull ImageView addedToHome
        , @NonNull FrameLayout background
        , @NonNull TextView delete
        , @NonNull TextView description
        , @NonNull LinearLayout foreground
        , @NonNull ImageView image
        , @NonNull TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToHome = addToHome;
        this.addedToHome = addedToHome;
        this.background = background;
        this.delete = delete;
        this.description = description;
        this.foreground = foreground;
        this.image = image;
        this.title = title;
    }

    @Nullable
    public DiscoveryFeed getDiscovery() {
        return mDiscovery;
    }

    /**
     * Stores the feed and schedules a rebind; the title and description update on the next pass.
     */
    public abstract void setDiscovery(@Nullable DiscoveryFeed discovery);

    @NonNull
    public static DiscoveryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static DiscoveryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<DiscoveryItemBinding>inflateInternal(inflater, R.layout.discovery_item, root, attachToRoot, component);
    }

    @NonNull
    public static DiscoveryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DiscoveryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the row gets no container layout parameters.
        return ViewDataBinding.<DiscoveryItemBinding>inflateInternal(inflater, R.layout.discovery_item, null, false, component);
    }

    @NonNull
    public static DiscoveryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a discovery_item layout.
     */
    @Deprecated
    @NonNull
    public static DiscoveryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class is created for an existing row view.
        return (DiscoveryItemBinding)bind(component, view, R.layout.discovery_item);
    }
}
