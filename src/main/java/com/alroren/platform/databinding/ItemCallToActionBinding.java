/*
 * Exposes a call-to-action row's container, background image and title TextView, together with one
 * bindable CallToActionContent item. The views are set once through the constructor. Subclasses
 * store the item through setItem, and getItem returns it, or null until one is set. Static
 * factories inflate item_call_to_action or bind an existing root, substituting the DataBindingUtil
 * default component when none is passed.
 */
package com.alroren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alroren.platform.R;
import com.alroren.platform.model.CallToActionContent;

/**
 * Binding for item_call_to_action: the item title over its background image.
 */
public abstract class ItemCallToActionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout itemContainer;

  @NonNull
  public final ImageView itemCtaBackground;

  @NonNull
  public final TextView title;

  @Bindable
  protected CallToActionContent mItem;

  protected ItemCallToActionBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout itemContainer, ImageView itemCtaBackground, TextView title) {
    // The local field count sizes the observer table; the implementation passes 0, so the item
    // itself is never observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.itemCtaBackground = itemCtaBackground;
    this.title = title;
  }

  public abstract void setItem(@Nullable CallToActionContent item);

  @Nullable
  public CallToActionContent getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCallToActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallToActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding registered for this layout id; attachToRoot controls
    // whether the view is added to the parent.
    return ViewDataBinding.<ItemCallToActionBinding>inflateInternal(inflater, R.layout.item_call_to_action, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCallToActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallToActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's parent-dependent layout attributes are dropped.
    return ViewDataBinding.<ItemCallToActionBinding>inflateInternal(inflater, R.layout.item_call_to_action, null, false, component);
  }

  @NonNull
  public static ItemCallToActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallToActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an item_call_to_action root, or the tag lookup does not yield this type.
    return (ItemCallToActionBinding)bind(component, view, R.layout.item_call_to_action);
  }
}
