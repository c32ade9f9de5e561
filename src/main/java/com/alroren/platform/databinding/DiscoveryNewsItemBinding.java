/*
 * Holds typed references to the title, excerpt and image views of discovery_news_item and one
 * nullable DiscoveryContent variable, news, which DiscoveryNewsItemBindingImpl turns into text.
 * The static inflate and bind factories resolve R.layout.discovery_news_item and hand off to
 * ViewDataBinding, using DataBindingUtil's default component when none is given. Callers create
 * the binding first, then call setNews; getNews returns the last value set, or null.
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
 * Typed view references and bindable variables for discovery_news_item.
 * DiscoveryNewsItemBindingImpl applies the expressions.
 */
public abstract class DiscoveryNewsItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView excerpt;
    /**
     * DiscoveryNewsItemBindingImpl writes only the text views, so the picture here is up to
     * callers.
     */
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    // variables
    @Bindable
    @Nullable
    protected DiscoveryContent mNews;

    /**
     * The subclass passes the views it has located plus 0, since it watches no observable fields.
     */
    protected DiscoveryNewsItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull TextView excerpt
        , @NonNull ImageView image
        , @NonNull TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.excerpt = excerpt;
        this.image = image;
        this.title = title;
    }

    @Nullable
    public DiscoveryContent getNews() {
        return mNews;
    }

    /**
     * Implementations store the value and schedule a rebind instead of writing the views at once.
     */
    public abstract void setNews(@Nullable DiscoveryContent news);

    @NonNull
    public static DiscoveryNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static DiscoveryNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root contributes only layout parameters.
        return ViewDataBinding.<DiscoveryNewsItemBinding>inflateInternal(inflater, R.layout.discovery_news_item, root, attachToRoot, component);
    }

    @NonNull
    public static DiscoveryNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DiscoveryNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated detached, with no parent layout parameters.
        return ViewDataBinding.<DiscoveryNewsItemBinding>inflateInternal(inflater, R.layout.discovery_news_item, null, false, component);
    }

    @NonNull
    public static DiscoveryNewsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a discovery_news_item layout.
     */
    @Deprecated
    @NonNull
    public static DiscoveryNewsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view already inflated from discovery_news_item, with the
        // binding class chosen by layout id.
        return (DiscoveryNewsItemBinding)bind(component, view, R.layout.discovery_news_item);
    }
}
