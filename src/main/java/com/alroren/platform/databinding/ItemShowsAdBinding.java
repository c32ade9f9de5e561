/*
 * Inflates or attaches the item_shows_ad layout, exposes the overlay view and holds two nullable
 * Boolean variables, selected and unselected. The concrete subclass implements the setters; the
 * getters return the stored fields. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call inflateInternal or
 * ViewDataBinding.bind with R.layout.item_shows_ad.
 */
package com.alroren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alroren.platform.R;

/**
 * Binding for item_shows_ad: the banner row (the holder adds the ad view to the root) and the overlay shown while another row is selected.
 */
public abstract class ItemShowsAdBinding extends ViewDataBinding {
  /**
   * Typed as a plain View; the subclass switches its visibility between VISIBLE and GONE.
   */
  @NonNull
  public final View fakeOverlay;

  @Bindable
  protected Boolean mSelected;

  /**
   * The overlay is visible only when this is true; null counts as false and hides it.
   */
  @Bindable
  protected Boolean mUnselected;

  protected ItemShowsAdBinding(Object _bindingComponent, View _root, int _localFieldCount, View fakeOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeOverlay = fakeOverlay;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  /**
   * Implementations store the value, set its dirty bit and request a rebind rather than changing
   * the view at once.
   */
  public abstract void setUnselected(@Nullable Boolean unselected);

  @Nullable
  public Boolean getUnselected() {
    return mUnselected;
  }

  @NonNull
  public static ItemShowsAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowsAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; otherwise root only lends layout params.
    return ViewDataBinding.<ItemShowsAdBinding>inflateInternal(inflater, R.layout.item_shows_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShowsAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowsAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShowsAdBinding>inflateInternal(inflater, R.layout.item_shows_ad, null, false, component);
  }

  @NonNull
  public static ItemShowsAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowsAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShowsAdBinding)bind(component, view, R.layout.item_shows_ad);
  }
}
