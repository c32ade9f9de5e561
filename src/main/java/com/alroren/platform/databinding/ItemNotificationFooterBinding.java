/*
 * Inflates or attaches the item_notification_footer layout, exposes its two text views and holds
 * the NotificationSettingsViewModel bound as the item variable. Callers get an instance through an
 * inflate or bind overload, then hand it a view model through setItem. The concrete subclass
 * implements setItem to schedule a rebind, while getItem only returns the stored field. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones, which call inflateInternal or ViewDataBinding.bind with R.layout.item_notification_footer.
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
import com.alroren.platform.notifications.NotificationSettingsViewModel;

/**
 * Binding for item_notification_footer: the push state line and the settings link.
 */
public abstract class ItemNotificationFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView textNotificationFooterCurrent;

  @NonNull
  public final TextView textNotificationFooterSettings;

  @Bindable
  protected NotificationSettingsViewModel mItem;

  protected ItemNotificationFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textNotificationFooterCurrent, TextView textNotificationFooterSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textNotificationFooterCurrent = textNotificationFooterCurrent;
    this.textNotificationFooterSettings = textNotificationFooterSettings;
  }

  /**
   * Implementations store the value in mItem and request a rebind. Null is accepted and makes the
   * footer show the push-off text.
   */
  public abstract void setItem(@Nullable NotificationSettingsViewModel item);

  @Nullable
  public NotificationSettingsViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNotificationFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemNotificationFooterBinding>inflateInternal(inflater, R.layout.item_notification_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationFooterBinding>inflateInternal(inflater, R.layout.item_notification_footer, null, false, component);
  }

  @NonNull
  public static ItemNotificationFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNotificationFooterBinding)bind(component, view, R.layout.item_notification_footer);
  }
}
