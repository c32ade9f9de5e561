/*
 * Gives typed access to the dialog_alarm layout, whose one exposed view is a NestedTimePicker; the
 * layout has no bindable variables. Every inflate and bind overload ends at R.layout.dialog_alarm.
 * The non-deprecated overloads supply the default binding component, and the deprecated ones cast
 * the base class result to this type.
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
import com.alroren.platform.widget.NestedTimePicker;

public abstract class DialogAlarmBinding extends ViewDataBinding {
  /**
   * The subclass fills this from its binding slot 1.
   */
  @NonNull
  public final NestedTimePicker timeAlarmDialog;

  /**
   * _localFieldCount is 0 for this layout, as the subclass passes it, because nothing is observed.
   */
  protected DialogAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedTimePicker timeAlarmDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeAlarmDialog = timeAlarmDialog;
  }

  @NonNull
  public static DialogAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the returned type for the dialog_alarm layout.
    return ViewDataBinding.<DialogAlarmBinding>inflateInternal(inflater, R.layout.dialog_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DialogAlarmBinding>inflateInternal(inflater, R.layout.dialog_alarm, null, false, component);
  }

  @NonNull
  public static DialogAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_alarm.
    return (DialogAlarmBinding)bind(component, view, R.layout.dialog_alarm);
  }
}
