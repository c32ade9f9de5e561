/*
 * Abstract binding for the stream home layout: it holds final references to its seven views and
 * three bindable variables, a StreamHomeViewModel and two nullable Boolean flags. The static
 * inflate and bind factories resolve R.layout.fragment_stream_home through ViewDataBinding and
 * cast the result to this type. The setters are abstract, and the implementing class decides how
 * each variable marks bindings dirty and which views it updates.
 */
package com.alroren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alroren.platform.R;
import com.alroren.platform.stream.StreamHomeViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentStreamHomeBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton deleteFab;
    @NonNull
    public final View fakeOverlay;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final CoordinatorLayout streamHomeCoordinator;
    @NonNull
    public final ConstraintLayout streamHomeLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final View touchOverlay;
    // variables
    @Bindable
    @Nullable
    protected Boolean mSelected;
    /**
     * The implementing class reads streamSectionTitle from this view model into the title view.
     */
    @Bindable
    @Nullable
    protected StreamHomeViewModel mStreamHomeViewModel;
    /**
     * mSelected and mUnselected are nullable wrappers; the implementing class unboxes null as
     * false, so a null flag hides the views it controls.
     */
    @Bindable
    @Nullable
    protected Boolean mUnselected;

    /**
     * The views arrive already resolved by the subclass, in declaration order, and
     * _localFieldCount tells the superclass how many observable slots to track.
     */
    protected FragmentStreamHomeBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull FloatingActionButton deleteFab
        , @NonNull View fakeOverlay
        , @NonNull RecyclerView list
        , @NonNull CoordinatorLayout streamHomeCoordinator
        , @NonNull ConstraintLayout streamHomeLayout
        , @NonNull TextView title
        , @NonNull View touchOverlay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteFab = deleteFab;
        this.fakeOverlay = fakeOverlay;
        this.list = list;
        this.streamHomeCoordinator = streamHomeCoordinator;
        this.streamHomeLayout = streamHomeLayout;
        this.title = title;
        this.touchOverlay = touchOverlay;
    }

    //getters
    @Nullable
    public StreamHomeViewModel getStreamHomeViewModel() {
        // The getters return the stored references as they are, and null until a setter has run.
        return mStreamHomeViewModel;
    }

    @Nullable
    public Boolean getUnselected() {
        return mUnselected;
    }

    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }

    //setters
    public abstract void setStreamHomeViewModel(@Nullable StreamHomeViewModel streamHomeViewModel);

    /**
     * The parameter is named useUnselected here but is stored as mUnselected by the implementing
     * class.
     */
    public abstract void setUnselected(@Nullable Boolean useUnselected);

    public abstract void setSelected(@Nullable Boolean selected);

    @Deprecated
    @NonNull
    public static FragmentStreamHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes that R.layout.fragment_stream_home resolves to this binding type; the
        // component argument selects which binding adapters apply.
        return (FragmentStreamHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stream_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStreamHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload passes DataBindingUtil's default component, which is what the deprecated
        // overloads otherwise take explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStreamHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The inflated view gets no parent and is not attached, so the caller must add
        // binding.getRoot() to a container.
        return (FragmentStreamHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stream_home, null, false, component);
    }

    @NonNull
    public static FragmentStreamHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStreamHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from fragment_stream_home instead of inflating a new
        // one; the cast relies on that layout.
        return (FragmentStreamHomeBinding)bind(component, view, R.layout.fragment_stream_home);
    }

    @NonNull
    public static FragmentStreamHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
