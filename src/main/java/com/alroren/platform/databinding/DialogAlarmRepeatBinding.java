/*
 * Gives typed access to the dialog_alarm_repeat layout: one TextView and seven
 * VectorCheckedTextView fields, one for each day of the week, with no bindable variables. The
 * constructor takes the day views in alphabetical order of field name, from Friday to Wednesday,
 * not in weekday order. Every inflate and bind overload ends at R.layout.dialog_alarm_repeat. The
 * non-deprecated overloads supply the default binding component, and the deprecated ones cast the
 * base class result to this type.
 */
package com.alroren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alroren.platform.R;
import com.alroren.platform.widget.VectorCheckedTextView;

public abstract class DialogAlarmRepeatBinding extends ViewDataBinding {
  /**
   * A plain TextView, separate from the seven checkable day views.
   */
  @NonNull
  public final TextView textAlarmRepeat;

  @NonNull
  public final VectorCheckedTextView textAlarmRepeatFriday;

  @NonNull
  public final VectorCheckedTextView textAlarmRepeatMonday;

  @NonNull
  public final VectorCheckedTextView textAlarmRepeatSaturday;

  @NonNull
  public final VectorCheckedTextView textAlarmRepeatSunday;

  @NonNull
  public final VectorCheckedTextView textAlarmRepeatThursday;

  @NonNull
  public final VectorCheckedTextView textAlarmRepeatTuesday;

  @NonNull
  public final VectorCheckedTextView textAlarmRepeatWednesday;

  /**
   * Positional arguments must follow the alphabetical order (Friday, Monday, Saturday, Sunday,
   * Thursday, Tuesday, Wednesday), or the days end up in the wrong fields.
   */
  protected DialogAlarmRepeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textAlarmRepeat, VectorCheckedTextView textAlarmRepeatFriday,
      VectorCheckedTextView textAlarmRepeatMonday, VectorCheckedTextView textAlarmRepeatSaturday,
      VectorCheckedTextView textAlarmRepeatSunday, VectorCheckedTextView textAlarmRepeatThursday,
      VectorCheckedTextView textAlarmRepeatTuesday,
      VectorCheckedTextView textAlarmRepeatWednesday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textAlarmRepeat = textAlarmRepeat;
    this.textAlarmRepeatFriday = textAlarmRepeatFriday;
    this.textAlarmRepeatMonday = textAlarmRepeatMonday;
    this.textAlarmRepeatSaturday = textAlarmRepeatSaturday;
    this.textAlarmRepeatSunday = textAlarmRepeatSunday;
    this.textAlarmRepeatThursday = textAlarmRepeatThursday;
    this.textAlarmRepeatTuesday = textAlarmRepeatTuesday;
    this.textAlarmRepeatWednesday = textAlarmRepeatWednesday;
  }

  @NonNull
  public static DialogAlarmRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component. With attachToRoot false, root gives layout params only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogAlarmRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_alarm_repeat and returns its binding as this type.
    return ViewDataBinding.<DialogAlarmRepeatBinding>inflateInternal(inflater, R.layout.dialog_alarm_repeat, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlarmRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogAlarmRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag leave the inflated view detached.
    return ViewDataBinding.<DialogAlarmRepeatBinding>inflateInternal(inflater, R.layout.dialog_alarm_repeat, null, false, component);
  }

  @NonNull
  public static DialogAlarmRepeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogAlarmRepeatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid for a view inflated from dialog_alarm_repeat.
    return (DialogAlarmRepeatBinding)bind(component, view, R.layout.dialog_alarm_repeat);
  }
}
