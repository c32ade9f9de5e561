/*
 * Declares the typed binding for the item_alarm row layout. It holds the divider, edit icon,
 * enable switch and two text views, plus two bound values: the Alarm shown in the row and the
 * AlarmViewModel that receives the row's actions. Static factories inflate that layout or bind an
 * existing view through ViewDataBinding, and the concrete subclass implements both setters and
 * fills the views.
 */
package com.alroren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class ItemAlarmBinding extends ViewDataBinding {
  @NonNull
  public final View dividerAlarmItem;

  @NonNull
  public final ImageView imageAlarmItemEdit;

  @NonNull
  public final Switch switchAlarmItemEnabled;

  @NonNull
  public final TextView textAlarmItemRepeat;

  @NonNull
  public final TextView textAlarmItemTime;

  /**
   * The row's data; the subclass reads its time, repeat and enabled state from it.
   */
  @Bindable
  protected Alarm mItem;

  /**
   * Target of the edit and toggle actions; when it is null the subclass drops those events.
   */
  @Bindable
  protected AlarmViewModel mViewModel;

  /**
   * _localFieldCount comes from the subclass, which passes 2 for its two observed values.
   */
  protected ItemAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerAlarmItem, ImageView imageAlarmItemEdit, Switch switchAlarmItemEnabled,
      TextView textAlarmItemRepeat, TextView textAlarmItemTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerAlarmItem = dividerAlarmItem;
    this.imageAlarmItemEdit = imageAlarmItemEdit;
    this.switchAlarmItemEnabled = switchAlarmItemEnabled;
    this.textAlarmItemRepeat = textAlarmItemRepeat;
    this.textAlarmItemTime = textAlarmItemTime;
  }

  public abstract void setItem(@Nullable Alarm item);

  @Nullable
  public Alarm getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable AlarmViewModel viewModel);

  @Nullable
  public AlarmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot false lets list rows get correct layout parameters without
    // being added yet.
    return ViewDataBinding.<ItemAlarmBinding>inflateInternal(inflater, R.layout.item_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAlarmBinding>inflateInternal(inflater, R.layout.item_alarm, null, false, component);
  }

  @NonNull
  public static ItemAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing item_alarm root view; the cast relies on that layout's
    // id.
    return (ItemAlarmBinding)bind(component, view, R.layout.item_alarm);
  }
}
