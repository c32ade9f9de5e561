/*
 * Inflates or attaches the item_loading row layout and exposes its progress bar to callers. Every
 * inflate and bind overload ends in one of two library calls, inflateInternal or
 * ViewDataBinding.bind, with R.layout.item_loading as the layout. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() into the deprecated overloads that
 * take one. The concrete subclass supplies the view lookup and the rebinding.
 */
package com.alroren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alroren.platform.R;

/**
 * Binding for item_loading: a progress spinner row.
 */
public abstract class ItemLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressItemLoading;

  /**
   * Stores the progress bar that the subclass found. _localFieldCount is the number of observable
   * slots the binding tracks, and it is zero for this layout.
   */
  protected ItemLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressItemLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressItemLoading = progressItemLoading;
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLoadingBinding>inflateInternal(inflater, R.layout.item_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the row comes back detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ItemLoadingBinding>inflateInternal(inflater, R.layout.item_loading, null, false, component);
  }

  @NonNull
  public static ItemLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLoadingBinding)bind(component, view, R.layout.item_loading);
  }
}
