/*
 * Declares typed fields for fragment_podcast: the episode list, scroll view and tabs, plus two
 * nested bindings, podcastHeader and podcastDesc, and the podcastViewModel variable. Static
 * inflate and bind factories build the concrete binding for this layout through inflateInternal or
 * the base bind, with the shorter overloads supplying DataBindingUtil's default component. The
 * getter returns the stored model and the setter is abstract, so the subclass decides how a new
 * model is flagged and bound.
 */
package com.alroren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alroren.platform.R;
import com.alroren.platform.podcasthome.PodcastViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed view references and bindable variables for fragment_podcast.
 * FragmentPodcastBindingImpl applies the expressions.
 */
public abstract class FragmentPodcastBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView episodeRv;
    /**
     * Holds a binding object, not a view, so its views are reached through that binding's own
     * fields.
     */
    @NonNull
    public final PodcastDescriptionBinding podcastDesc;
    @NonNull
    public final PodcastHeaderBinding podcastHeader;
    @NonNull
    public final NestedScrollView podcastSv;
    @NonNull
    public final TabLayout podcastTabs;
    // variables
    @Bindable
    @Nullable
    protected PodcastViewModel mPodcastViewModel;

    /**
     * The views and nested bindings arrive already built and cast by the subclass.
     * _localFieldCount is the number of observed slots it registers.
     */
    protected FragmentPodcastBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull RecyclerView episodeRv
        , @NonNull PodcastDescriptionBinding podcastDesc
        , @NonNull PodcastHeaderBinding podcastHeader
        , @NonNull NestedScrollView podcastSv
        , @NonNull TabLayout podcastTabs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.episodeRv = episodeRv;
        this.podcastDesc = podcastDesc;
        this.podcastHeader = podcastHeader;
        this.podcastSv = podcastSv;
        this.podcastTabs = podcastTabs;
    }

    @Nullable
    public PodcastViewModel getPodcastViewModel() {
        // Null until setPodcastViewModel is first called.
        return mPodcastViewModel;
    }

    public abstract void setPodcastViewModel(@Nullable PodcastViewModel podcastViewModel);

    @NonNull
    public static FragmentPodcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params. With true, the inflated tree
        // is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentPodcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPodcastBinding>inflateInternal(inflater, R.layout.fragment_podcast, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPodcastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPodcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent leaves the tree detached, so the root's layout params are not
        // applied.
        return ViewDataBinding.<FragmentPodcastBinding>inflateInternal(inflater, R.layout.fragment_podcast, null, false, component);
    }

    @NonNull
    public static FragmentPodcastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a fragment_podcast layout.
     */
    @Deprecated
    @NonNull
    public static FragmentPodcastBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind chooses the binding class from the layout id, and this cast then narrows
        // it to FragmentPodcastBinding.
        return (FragmentPodcastBinding)bind(component, view, R.layout.fragment_podcast);
    }
}
