/*
 * Inflates or attaches the item_notification_topic layout and exposes the topic's switch and name
 * text. It holds two bound variables: the NotificationTopic shown in the row and the
 * NotificationSettingsViewModel that receives toggles. Callers set both through setItem and
 * setViewModel, which the concrete subclass implements; the getters only return the stored fields.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which call inflateInternal or ViewDataBinding.bind with
 * R.layout.item_notification_topic.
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
import com.alroren.platform.model.NotificationTopic;
import com.alroren.platform.notifications.NotificationSettingsViewModel;

/**
 * Binding for item_notification_topic: the topic name and its on/off switch.
 */
public abstract class ItemNotificationTopicBinding extends ViewDataBinding {
  @NonNull
  public final Switch switchNotificationTopicEnabled;

  @NonNull
  public final TextView textNotificationTopicName;

  /**
   * The topic for this row. Its title and enabled state fill the views, and it is the first
   * argument passed to the toggle handler.
   */
  @Bindable
  protected NotificationTopic mItem;

  /**
   * Read when the switch changes rather than during rebinding, so setting it only affects later
   * toggles.
   */
  @Bindable
  protected NotificationSettingsViewModel mViewModel;

  protected ItemNotificationTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, Switch switchNotificationTopicEnabled, TextView textNotificationTopicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchNotificationTopicEnabled = switchNotificationTopicEnabled;
    this.textNotificationTopicName = textNotificationTopicName;
  }

  public abstract void setItem(@Nullable NotificationTopic item);

  @Nullable
  public NotificationTopic getItem() {
    return mItem;
  }

  /**
   * Both variables must be non-null for a toggle to reach the view model.
   */
  public abstract void setViewModel(@Nullable NotificationSettingsViewModel viewModel);

  @Nullable
  public NotificationSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemNotificationTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationTopicBinding>inflateInternal(inflater, R.layout.item_notification_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false return the row detached.
    return ViewDataBinding.<ItemNotificationTopicBinding>inflateInternal(inflater, R.layout.item_notification_topic, null, false, component);
  }

  @NonNull
  public static ItemNotificationTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNotificationTopicBinding)bind(component, view, R.layout.item_notification_topic);
  }
}
