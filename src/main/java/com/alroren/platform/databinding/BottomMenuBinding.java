/*
 * Gives typed access to the bottom_menu layout: a divider, the menu container, three image buttons
 * and a bindable MainViewModel. The static inflate and bind overloads all end at
 * R.layout.bottom_menu. The non-deprecated overloads supply the default binding component, and the
 * deprecated ones cast the base class result to this type.
 */
package com.alroren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alroren.platform.MainViewModel;
import com.alroren.platform.R;

public abstract class BottomMenuBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout bottomNavMenu;

  @NonNull
  public final ImageButton menuDiscover;

  @NonNull
  public final ImageButton menuHome;

  @NonNull
  public final ImageButton menuSearch;

  /**
   * The subclass reads this view model during binding to decide which menu button shows as
   * selected. Null is allowed.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The five views are
   * stored exactly as passed.
   */
  protected BottomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, ConstraintLayout bottomNavMenu, ImageButton menuDiscover,
      ImageButton menuHome, ImageButton menuSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.bottomNavMenu = bottomNavMenu;
    this.menuDiscover = menuDiscover;
    this.menuHome = menuHome;
    this.menuSearch = menuSearch;
  }

  /**
   * The subclass implements this setter to register the view model for change events and schedule
   * a rebind.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates bottom_menu and returns its binding, typed by the generic argument.
    return ViewDataBinding.<BottomMenuBinding>inflateInternal(inflater, R.layout.bottom_menu, root, attachToRoot, component);
  }

  @NonNull
  public static BottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the view has no parent layout params.
    return ViewDataBinding.<BottomMenuBinding>inflateInternal(inflater, R.layout.bottom_menu, null, false, component);
  }

  @NonNull
  public static BottomMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BottomMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid for a view inflated from bottom_menu.
    return (BottomMenuBinding)bind(component, view, R.layout.bottom_menu);
  }
}
