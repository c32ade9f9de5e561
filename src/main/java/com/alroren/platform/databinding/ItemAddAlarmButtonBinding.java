/*
 * Declares the typed binding for the item_add_alarm_button layout, holding its single button and
 * the AlarmViewModel it is bound to. Static factories inflate the layout or attach to an existing
 * view through ViewDataBinding, and the concrete subclass implements setItem and wires the
 * button's click.
 */
package com.alroren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alroren.platform.R;
import com.alroren.platform.alarm.AlarmViewModel;

public abstract class ItemAddAlarmButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAlarmFooterAdd;

  /**
   * Null until setItem is called; the subclass reads it when the button is clicked, not when the
   * listener is attached.
   */
  @Bindable
  protected AlarmViewModel mItem;

  protected ItemAddAlarmButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAlarmFooterAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAlarmFooterAdd = buttonAlarmFooterAdd;
  }

  public abstract void setItem(@Nullable AlarmViewModel item);

  @Nullable
  public AlarmViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAddAlarmButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddAlarmButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class the library creates, so it must match this class's
    // layout for the returned type to hold.
    return ViewDataBinding.<ItemAddAlarmButtonBinding>inflateInternal(inflater, R.layout.item_add_alarm_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddAlarmButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddAlarmButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddAlarmButtonBinding>inflateInternal(inflater, R.layout.item_add_alarm_button, null, false, component);
  }

  @NonNull
  public static ItemAddAlarmButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddAlarmButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an item_add_alarm_button layout.
    return (ItemAddAlarmButtonBinding)bind(component, view, R.layout.item_add_alarm_button);
  }
}
