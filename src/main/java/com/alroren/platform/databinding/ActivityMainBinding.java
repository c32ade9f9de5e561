/*
 * Gives typed access to the activity_main layout: two frame containers, the root constraint
 * layout, three nested bindings for included layouts, and a bindable MainViewModel variable. The
 * non-deprecated inflate and bind overloads pass the default binding component to their deprecated
 * twins. Those twins call ViewDataBinding.inflateInternal or bind with R.layout.activity_main and
 * return the result as this type. The concrete subclass fills the fields through the protected
 * constructor and implements the view model setter.
 */
package com.alroren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alroren.platform.MainViewModel;
import com.alroren.platform.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adSyncContainer;

  @NonNull
  public final BottomMenuBinding bottomNav;

  @NonNull
  public final FragmentPodcastbottomBinding bottomPlayerComplete;

  @NonNull
  public final ConstraintLayout fullscreenContainer;

  @NonNull
  public final FrameLayout homeContainer;

  @NonNull
  public final MainHeaderBinding mainHeader;

  /**
   * Holds the current main view model for the layout. It may be null, and getViewModelMain returns
   * it as stored.
   */
  @Bindable
  protected MainViewModel mViewModelMain;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks. The view
   * arguments are assigned exactly as the subclass passes them.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adSyncContainer, BottomMenuBinding bottomNav,
      FragmentPodcastbottomBinding bottomPlayerComplete, ConstraintLayout fullscreenContainer,
      FrameLayout homeContainer, MainHeaderBinding mainHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adSyncContainer = adSyncContainer;
    this.bottomNav = bottomNav;
    // Each included binding is marked as contained by this one, so its rebinding is tied to this
    // parent instead of running on its own; the same call follows mainHeader and
    // bottomPlayerComplete.
    setContainedBinding(this.bottomNav);
    this.bottomPlayerComplete = bottomPlayerComplete;
    setContainedBinding(this.bottomPlayerComplete);
    this.fullscreenContainer = fullscreenContainer;
    this.homeContainer = homeContainer;
    this.mainHeader = mainHeader;
    setContainedBinding(this.mainHeader);
  }

  /**
   * Implemented by the subclass, which decides whether setting the variable also flags a rebind.
   */
  public abstract void setViewModelMain(@Nullable MainViewModel viewModelMain);

  @Nullable
  public MainViewModel getViewModelMain() {
    return mViewModelMain;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent supplies layout params only and the new view stays
    // detached from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument fixes the return type, and the layout id selects which layout is
    // inflated and bound.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag give a detached view with no parent layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_main; the base bind call looks up the
    // binding for that layout id.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
