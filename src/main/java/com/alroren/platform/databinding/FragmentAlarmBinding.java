/*
 * Gives typed access to the four views of the fragment_alarm layout and holds two bindable values,
 * an AlarmViewModel and the Alarm being shown. The static inflate and bind methods pass the layout
 * id to ViewDataBinding and return the concrete subclass, whose constructor supplies the located
 * views. The getters read the protected fields directly. The setters are abstract, so the subclass
 * handles dirty marking, observation of the item and rebinding.
 */
package com.alroren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alroren.platform.R;
import com.alroren.platform.alarm.AlarmViewModel;
import com.alroren.platform.model.Alarm;

/**
 * Typed view references and bindable variables for fragment_alarm.
 * FragmentAlarmBindingImpl applies the expressions.
 */
public abstract class FragmentAlarmBinding extends ViewDataBinding {

    /**
     * The subclass drives both the checked state of this switch and its change listener.
     */
    @NonNull
    public final Switch alarmActEnabled;
    @NonNull
    public final TextView alarmActRepeat;
    @NonNull
    public final TextView alarmActStream;
    @NonNull
    public final TextView alarmActTime;
    // variables
    @Bindable
    @Nullable
    protected AlarmViewModel mViewModel;
    /**
     * The alarm whose time, repeat setting and enabled state are shown. With null, the subclass
     * shows no time text and leaves the switch unchecked.
     */
    @Bindable
    @Nullable
    protected Alarm mItem;

    /**
     * The four views must arrive in the same order as the fields they fill.
     */
    protected FragmentAlarmBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull Switch alarmActEnabled
        , @NonNull TextView alarmActRepeat
        , @NonNull TextView alarmActStream
        , @NonNull TextView alarmActTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmActEnabled = alarmActEnabled;
        this.alarmActRepeat = alarmActRepeat;
        this.alarmActStream = alarmActStream;
        this.alarmActTime = alarmActTime;
    }

    @Nullable
    public AlarmViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable AlarmViewModel viewModel);

    @Nullable
    public Alarm getItem() {
        return mItem;
    }

    /**
     * The implementation also starts observing the new item, so later changes to its enabled
     * property rebind the switch.
     */
    public abstract void setItem(@Nullable Alarm item);

    @NonNull
    public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This inflates R.layout.fragment_alarm. When attachToRoot is true, the root view is added
        // to root.
        return ViewDataBinding.<FragmentAlarmBinding>inflateInternal(inflater, R.layout.fragment_alarm, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This inflates with no parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<FragmentAlarmBinding>inflateInternal(inflater, R.layout.fragment_alarm, null, false, component);
    }

    @NonNull
    public static FragmentAlarmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a fragment_alarm layout.
     */
    @Deprecated
    @NonNull
    public static FragmentAlarmBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of fragment_alarm, because bind picks the
        // binding class by layout id.
        return (FragmentAlarmBinding)bind(component, view, R.layout.fragment_alarm);
    }
}
