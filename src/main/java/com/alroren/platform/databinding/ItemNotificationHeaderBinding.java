/*
 * Inflates or attaches the item_notification_header layout, exposes its close button and loading
 * spinner, and holds the NotificationSettingsViewModel bound as the item variable. After inflate
 * or bind, callers pass the view model to setItem. The concrete subclass implements setItem to
 * schedule a rebind, while getItem only returns what was stored. Overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent() to the deprecated ones, which reach
 * inflateInternal or ViewDataBinding.bind with R.layout.item_notification_header.
 */
package com.alroren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alroren.platform.R;
import com.alroren.platform.notifications.NotificationSettingsViewModel;

/**
 * Binding for item_notification_header: title, close button and the loading spinner.
 */
public abstract class ItemNotificationHeaderBinding extends ViewDataBinding {
  /**
   * The close button is only exposed; no binding expression writes to it.
   */
  @NonNull
  public final ImageView imageNotificationHeaderClose;

  @NonNull
  public final ProgressBar progressNotificationHeaderLoading;

  @Bindable
  protected NotificationSettingsViewModel mItem;

  protected ItemNotificationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageNotificationHeaderClose, ProgressBar progressNotificationHeaderLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageNotificationHeaderClose = imageNotificationHeaderClose;
    this.progressNotificationHeaderLoading = progressNotificationHeaderLoading;
  }

  /**
   * Implementations keep the value in mItem, set the item dirty bit and request a rebind.
   */
  public abstract void setItem(@Nullable NotificationSettingsViewModel item);

  @Nullable
  public NotificationSettingsViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationHeaderBinding>inflateInternal(inflater, R.layout.item_notification_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the header comes back detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ItemNotificationHeaderBinding>inflateInternal(inflater, R.layout.item_notification_header, null, false, component);
  }

  @NonNull
  public static ItemNotificationHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNotificationHeaderBinding)bind(component, view, R.layout.item_notification_header);
  }
}
