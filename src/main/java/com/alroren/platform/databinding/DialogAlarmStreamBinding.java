/*
 * Base type of the dialog_alarm_stream binding: it holds the layout's Spinner and offers inflate
 * and bind entry points. Every overload without a component passes DataBindingUtil's default
 * component to its deprecated twin, which inflates or binds R.layout.dialog_alarm_stream through
 * ViewDataBinding; the concrete subclass comes from the data binding mapper.
 */
package com.alroren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alroren.platform.R;

/**
 * Typed view references and bindable variables for dialog_alarm_stream.
 * DialogAlarmStreamBindingImpl applies the expressions.
 */
public abstract class DialogAlarmStreamBinding extends ViewDataBinding {

    @NonNull
    public final Spinner alarmStreamList;

    protected DialogAlarmStreamBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull Spinner alarmStreamList
    ) {
        // The local field count passes through unchanged; the subclass gives 0, as it observes
        // nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmStreamList = alarmStreamList;
    }

    @NonNull
    public static DialogAlarmStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, attachToRoot true adds the view to root, while false uses root
        // only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static DialogAlarmStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAlarmStreamBinding>inflateInternal(inflater, R.layout.dialog_alarm_stream, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAlarmStreamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAlarmStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<DialogAlarmStreamBinding>inflateInternal(inflater, R.layout.dialog_alarm_stream, null, false, component);
    }

    @NonNull
    public static DialogAlarmStreamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a dialog_alarm_stream layout.
     */
    @Deprecated
    @NonNull
    public static DialogAlarmStreamBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogAlarmStreamBinding)bind(component, view, R.layout.dialog_alarm_stream);
    }
}
