/*
 * Declares the typed binding for the item_alarm_footer layout, exposing its two description text
 * views and a bound String item, with static factories that inflate the layout or bind an existing
 * view through ViewDataBinding. setItem is left to a concrete subclass, so getItem returns null
 * until that setter has run.
 */
package com.alroren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alroren.platform.R;

public abstract class ItemAlarmFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView textAlarmHeaderDescription1;

  @NonNull
  public final TextView textAlarmHeaderDescription2;

  @Bindable
  protected String mItem;

  protected ItemAlarmFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textAlarmHeaderDescription1, TextView textAlarmHeaderDescription2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textAlarmHeaderDescription1 = textAlarmHeaderDescription1;
    this.textAlarmHeaderDescription2 = textAlarmHeaderDescription2;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAlarmFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; both overloads that take a component explicitly are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlarmFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlarmFooterBinding>inflateInternal(inflater, R.layout.item_alarm_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlarmFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlarmFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root are not turned into layout
    // parameters.
    return ViewDataBinding.<ItemAlarmFooterBinding>inflateInternal(inflater, R.layout.item_alarm_footer, null, false, component);
  }

  @NonNull
  public static ItemAlarmFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlarmFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view that is the root of an item_alarm_footer layout; the cast assumes that
    // layout's binding.
    return (ItemAlarmFooterBinding)bind(component, view, R.layout.item_alarm_footer);
  }
}
