/*
 * Acts only as the typed entry point for item_alarm_header, with no view fields and no variables.
 * Each inflate or bind factory passes the layout id and a binding component to the base class. The
 * shorter overloads fill in the DataBindingUtil default component.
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

/**
 * Binding for item_alarm_header: a static heading, no views or variables bound.
 */
public abstract class ItemAlarmHeaderBinding extends ViewDataBinding {
  protected ItemAlarmHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAlarmHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlarmHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the parent; with false the parent only
    // supplies layout parameters.
    return ViewDataBinding.<ItemAlarmHeaderBinding>inflateInternal(inflater, R.layout.item_alarm_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlarmHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlarmHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means root attributes that need a parent are not resolved.
    return ViewDataBinding.<ItemAlarmHeaderBinding>inflateInternal(inflater, R.layout.item_alarm_header, null, false, component);
  }

  @NonNull
  public static ItemAlarmHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlarmHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an item_alarm_header root for the tag lookup to produce this type.
    return (ItemAlarmHeaderBinding)bind(component, view, R.layout.item_alarm_header);
  }
}
