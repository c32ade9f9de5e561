/*
 * Declares the typed surface of the fragment_ad_sync layout: final references to three BannerView
 * views, one each for the banner, rectangle and VAST banners ids, plus static inflate and bind
 * factories. No bindable variables exist, so callers drive the banner views directly through these
 * fields. Each factory reaches ViewDataBinding.inflateInternal or the base bind with
 * R.layout.fragment_ad_sync. DataBindingUtil's default component is passed when none is given.
 */
package com.alroren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alroren.platform.R;
import com.tritondigital.ads.BannerView;

/**
 * Typed view references and bindable variables for fragment_ad_sync.
 * FragmentAdSyncBindingImpl applies the expressions.
 */
public abstract class FragmentAdSyncBinding extends ViewDataBinding {

    @NonNull
    public final BannerView adBanner;
    @NonNull
    public final BannerView adRectangle;
    @NonNull
    public final BannerView adVastBanners;

    /**
     * Banner, rectangle and VAST banners come from slots 1, 2 and 3 in FragmentAdSyncBindingImpl.
     */
    protected FragmentAdSyncBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull BannerView adBanner
        , @NonNull BannerView adRectangle
        , @NonNull BannerView adVastBanners
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBanner = adBanner;
        this.adRectangle = adRectangle;
        this.adVastBanners = adVastBanners;
    }

    @NonNull
    public static FragmentAdSyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the default-component form; the four-argument overload inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentAdSyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the view is added to root. With false, a non-null root only
        // supplies layout params.
        return ViewDataBinding.<FragmentAdSyncBinding>inflateInternal(inflater, R.layout.fragment_ad_sync, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAdSyncBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAdSyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false leave the view detached.
        return ViewDataBinding.<FragmentAdSyncBinding>inflateInternal(inflater, R.layout.fragment_ad_sync, null, false, component);
    }

    @NonNull
    public static FragmentAdSyncBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a fragment_ad_sync layout.
     */
    @Deprecated
    @NonNull
    public static FragmentAdSyncBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts what the base bind returns for this layout id.
        return (FragmentAdSyncBinding)bind(component, view, R.layout.fragment_ad_sync);
    }
}
