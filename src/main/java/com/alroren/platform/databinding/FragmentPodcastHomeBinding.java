/*
 * Declares typed references to seven views of fragment_podcast_home and three bindable variables:
 * a PodcastHomeViewModel and two Boolean flags. The views are passed in once through the
 * constructor and are final. Subclasses write the variables through the abstract setters. The
 * public getters return whatever was last set, or null until then. The static factories inflate
 * the layout or bind an existing root view, and every one of them ends in inflateInternal or bind
 * with the layout id, using the default binding component when none is given.
 */
package com.alroren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alroren.platform.R;
import com.alroren.platform.podcasthome.PodcastHomeViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Typed view references and bindable variables for fragment_podcast_home.
 * FragmentPodcastHomeBindingImpl applies the expressions.
 */
public abstract class FragmentPodcastHomeBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton deleteFab;
    @NonNull
    public final View fakeOverlay;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final CoordinatorLayout podcastHomeCoordinator;
    @NonNull
    public final LinearLayout podcastHomeLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final View touchOverlay;
    // variables
    @Bindable
    @Nullable
    protected PodcastHomeViewModel mPodcastHomeViewModel;
    /**
     * Kept boxed so null can mean unset; the implementation unboxes null as false when deciding
     * visibility.
     */
    @Bindable
    @Nullable
    protected Boolean mSelected;
    @Bindable
    @Nullable
    protected Boolean mUnselected;

    protected FragmentPodcastHomeBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull FloatingActionButton deleteFab
        , @NonNull View fakeOverlay
        , @NonNull RecyclerView list
        , @NonNull CoordinatorLayout podcastHomeCoordinator
        , @NonNull LinearLayout podcastHomeLayout
        , @NonNull TextView title
        , @NonNull View touchOverlay
    ) {
        // The local field count sizes the base class's table of observed fields that
        // updateRegistration fills.
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteFab = deleteFab;
        this.fakeOverlay = fakeOverlay;
        this.list = list;
        this.podcastHomeCoordinator = podcastHomeCoordinator;
        this.podcastHomeLayout = podcastHomeLayout;
        this.title = title;
        this.touchOverlay = touchOverlay;
    }

    @Nullable
    public PodcastHomeViewModel getPodcastHomeViewModel() {
        return mPodcastHomeViewModel;
    }

    public abstract void setPodcastHomeViewModel(@Nullable PodcastHomeViewModel podcastHomeViewModel);

    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }

    public abstract void setSelected(@Nullable Boolean selected);

    @Nullable
    public Boolean getUnselected() {
        return mUnselected;
    }

    public abstract void setUnselected(@Nullable Boolean unselected);

    @NonNull
    public static FragmentPodcastHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component was installed as the DataBindingUtil default, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentPodcastHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding registered for its id; with
        // attachToRoot false the parent only supplies layout parameters.
        return ViewDataBinding.<FragmentPodcastHomeBinding>inflateInternal(inflater, R.layout.fragment_podcast_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPodcastHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPodcastHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, layout attributes on the root that depend on a parent are not applied;
        // the caller attaches the view later.
        return ViewDataBinding.<FragmentPodcastHomeBinding>inflateInternal(inflater, R.layout.fragment_podcast_home, null, false, component);
    }

    @NonNull
    public static FragmentPodcastHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a fragment_podcast_home layout.
     */
    @Deprecated
    @NonNull
    public static FragmentPodcastHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup goes by layout id and the view's tag, so the view must be a
        // fragment_podcast_home root for the cast to hold.
        return (FragmentPodcastHomeBinding)bind(component, view, R.layout.fragment_podcast_home);
    }
}
