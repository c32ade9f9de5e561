/*
 * Gives typed access to the six views of the fragment_call_to_action layout and holds two nullable
 * Boolean bindables, selected and unselected. The static inflate and bind methods pass the layout
 * id to ViewDataBinding and return the concrete subclass, whose constructor supplies the views.
 * The getters read the protected fields. The abstract setters let the subclass mark the value
 * dirty and rebind the views whose visibility depends on these flags.
 */
package com.alroren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alroren.platform.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Typed view references and bindable variables for fragment_call_to_action.
 * FragmentCallToActionBindingImpl applies the expressions.
 */
public abstract class FragmentCallToActionBinding extends ViewDataBinding {

    /**
     * This is the layout root itself, so this field and getRoot refer to the same view.
     */
    @NonNull
    public final CoordinatorLayout callToActionCoordinator;
    @NonNull
    public final LinearLayout callToActionLayout;
    @NonNull
    public final FloatingActionButton deleteFab;
    /**
     * fakeOverlay and touchOverlay are plain Views. The subclass only switches them between
     * VISIBLE and GONE.
     */
    @NonNull
    public final View fakeOverlay;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final View touchOverlay;
    // variables
    @Bindable
    @Nullable
    protected Boolean mSelected;
    /**
     * Being a Boolean, this can be true, false or null. The subclass treats null as false.
     */
    @Bindable
    @Nullable
    protected Boolean mUnselected;

    /**
     * The six views must arrive in the same order as the fields they fill.
     */
    protected FragmentCallToActionBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull CoordinatorLayout callToActionCoordinator
        , @NonNull LinearLayout callToActionLayout
        , @NonNull FloatingActionButton deleteFab
        , @NonNull View fakeOverlay
        , @NonNull RecyclerView list
        , @NonNull View touchOverlay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callToActionCoordinator = callToActionCoordinator;
        this.callToActionLayout = callToActionLayout;
        this.deleteFab = deleteFab;
        this.fakeOverlay = fakeOverlay;
        this.list = list;
        this.touchOverlay = touchOverlay;
    }

    /**
     * This returns the stored Boolean, which may be null even though the views then behave as for
     * false.
     */
    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }

    /**
     * The implementation stores the value and schedules a rebind, so visibility changes on the
     * next binding pass, not during this call.
     */
    public abstract void setSelected(@Nullable Boolean selected);

    @Nullable
    public Boolean getUnselected() {
        return mUnselected;
    }

    public abstract void setUnselected(@Nullable Boolean unselected);

    /**
     * This overload uses the default component and delegates to the four-argument version.
     */
    @NonNull
    public static FragmentCallToActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentCallToActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This inflates R.layout.fragment_call_to_action. When attachToRoot is true, the root view
        // is added to root.
        return ViewDataBinding.<FragmentCallToActionBinding>inflateInternal(inflater, R.layout.fragment_call_to_action, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCallToActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCallToActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This inflates with a null parent, so the caller must attach the returned root view.
        return ViewDataBinding.<FragmentCallToActionBinding>inflateInternal(inflater, R.layout.fragment_call_to_action, null, false, component);
    }

    @NonNull
    public static FragmentCallToActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a fragment_call_to_action layout.
     */
    @Deprecated
    @NonNull
    public static FragmentCallToActionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of fragment_call_to_action.
        return (FragmentCallToActionBinding)bind(component, view, R.layout.fragment_call_to_action);
    }
}
