/*
 * Declares the typed list and progress bar fields and the viewModel variable for
 * fragment_notification_settings, with static factories for the binding. Every inflate overload
 * ends in inflateInternal with this layout id, and every bind overload ends in the base bind call;
 * the shorter forms fill in DataBindingUtil's default component. The getter returns the stored
 * model. The setter is abstract so the subclass can flag it dirty and request a rebind.
 */
package com.alroren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alroren.platform.R;
import com.alroren.platform.notifications.NotificationSettingsViewModel;

/**
 * Typed view references and bindable variables for fragment_notification_settings.
 * FragmentNotificationSettingsBindingImpl applies the expressions.
 */
public abstract class FragmentNotificationSettingsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView listNotificationSettings;
    /**
     * The subclass switches this between VISIBLE and GONE from the view model's loading state.
     */
    @NonNull
    public final ProgressBar progressNotificationSettings;
    // variables
    @Bindable
    @Nullable
    protected NotificationSettingsViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed slots the subclass needs. The views arrive
     * already cast from the mapped slot array.
     */
    protected FragmentNotificationSettingsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull RecyclerView listNotificationSettings
        , @NonNull ProgressBar progressNotificationSettings
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listNotificationSettings = listNotificationSettings;
        this.progressNotificationSettings = progressNotificationSettings;
    }

    @Nullable
    public NotificationSettingsViewModel getViewModel() {
        // Null until setViewModel is first called.
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable NotificationSettingsViewModel viewModel);

    @NonNull
    public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params. With true, the inflated tree
        // is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNotificationSettingsBinding>inflateInternal(inflater, R.layout.fragment_notification_settings, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached tree whose root layout params are
        // not applied.
        return ViewDataBinding.<FragmentNotificationSettingsBinding>inflateInternal(inflater, R.layout.fragment_notification_settings, null, false, component);
    }

    @NonNull
    public static FragmentNotificationSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a fragment_notification_settings layout.
     */
    @Deprecated
    @NonNull
    public static FragmentNotificationSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind picks the binding class by layout id, and the cast holds only for this
        // layout.
        return (FragmentNotificationSettingsBinding)bind(component, view, R.layout.fragment_notification_settings);
    }
}
