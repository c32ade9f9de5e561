/*
 * Holds typed references to seven views of fragment_news_home and three bindable variables: the
 * news home view model and the nullable selected and unselected flags. Static inflate and bind
 * factories produce the concrete binding for the fragment_news_home layout; the short overloads
 * fill in DataBindingUtil's default component. Each variable has a plain getter here and an
 * abstract setter, so the subclass can mark its dirty bit, notify listeners and request a rebind
 * when a value changes.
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
import com.alroren.platform.news.NewsHomeViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Typed view references and bindable variables for fragment_news_home.
 * FragmentNewsHomeBindingImpl applies the expressions.
 */
public abstract class FragmentNewsHomeBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton deleteFab;
    /**
     * A plain View whose visibility the subclass drives from unselected.
     */
    @NonNull
    public final View fakeOverlay;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final CoordinatorLayout newsHomeCoordinator;
    @NonNull
    public final LinearLayout newsHomeLayout;
    @NonNull
    public final TextView title;
    /**
     * Shown together with deleteFab when selected is true.
     */
    @NonNull
    public final View touchOverlay;
    // variables
    @Bindable
    @Nullable
    protected NewsHomeViewModel mNewsHomeViewModel;
    /**
     * Nullable; the subclass unboxes null as false, so null and FALSE give the same layout.
     */
    @Bindable
    @Nullable
    protected Boolean mSelected;
    /**
     * Independent of mSelected: nothing here keeps the two opposite, so both can be true or both
     * null.
     */
    @Bindable
    @Nullable
    protected Boolean mUnselected;

    /**
     * The subclass passes its root slot as newsHomeCoordinator, so this binding has no separate
     * root field.
     */
    protected FragmentNewsHomeBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull FloatingActionButton deleteFab
        , @NonNull View fakeOverlay
        , @NonNull RecyclerView list
        , @NonNull CoordinatorLayout newsHomeCoordinator
        , @NonNull LinearLayout newsHomeLayout
        , @NonNull TextView title
        , @NonNull View touchOverlay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteFab = deleteFab;
        this.fakeOverlay = fakeOverlay;
        this.list = list;
        this.newsHomeCoordinator = newsHomeCoordinator;
        this.newsHomeLayout = newsHomeLayout;
        this.title = title;
        this.touchOverlay = touchOverlay;
    }

    @Nullable
    public NewsHomeViewModel getNewsHomeViewModel() {
        return mNewsHomeViewModel;
    }

    public abstract void setNewsHomeViewModel(@Nullable NewsHomeViewModel newsHomeViewModel);

    @Nullable
    public Boolean getSelected() {
        // Returns the last value given to setSelected, or null until then.
        return mSelected;
    }

    public abstract void setSelected(@Nullable Boolean selected);

    @Nullable
    public Boolean getUnselected() {
        return mUnselected;
    }

    public abstract void setUnselected(@Nullable Boolean unselected);

    @NonNull
    public static FragmentNewsHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentNewsHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNewsHomeBinding>inflateInternal(inflater, R.layout.fragment_news_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewsHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewsHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates a detached tree; with no parent, layout params on the root are not applied.
        return ViewDataBinding.<FragmentNewsHomeBinding>inflateInternal(inflater, R.layout.fragment_news_home, null, false, component);
    }

    @NonNull
    public static FragmentNewsHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a fragment_news_home layout.
     */
    @Deprecated
    @NonNull
    public static FragmentNewsHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind picks the binding class by layout id, and this cast holds only when that
        // class is this one.
        return (FragmentNewsHomeBinding)bind(component, view, R.layout.fragment_news_home);
    }
}
