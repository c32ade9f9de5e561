/*
 * Declares the binding for the splash dialog layout R.layout.fragment_splash_dialog: a
 * ConstraintLayout holding a single ImageView, plus one bindable SplashViewModel. Callers create
 * it through inflate or bind, which hand the layout ID to ViewDataBinding. A subclass must
 * implement setSplashViewModel, and getSplashViewModel reads back the protected field that the
 * setter writes.
 */
package com.alroren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alroren.platform.R;
import com.alroren.platform.SplashViewModel;

public abstract class FragmentSplashDialogBinding extends ViewDataBinding {
  /**
   * Both views are stored once by the constructor and never reassigned.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView splashImage;

  /**
   * Null until the subclass setter stores a model.
   */
  @Bindable
  protected SplashViewModel mSplashViewModel;

  /**
   * The two view arguments are stored in the order given, so callers must pass the
   * ConstraintLayout first.
   */
  protected FragmentSplashDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView splashImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.splashImage = splashImage;
  }

  public abstract void setSplashViewModel(@Nullable SplashViewModel splashViewModel);

  @Nullable
  public SplashViewModel getSplashViewModel() {
    return mSplashViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true the dialog tree is added to
   * root.
   */
  @NonNull
  public static FragmentSplashDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads with a parent all reach inflateInternal with the splash layout ID.
    return ViewDataBinding.<FragmentSplashDialogBinding>inflateInternal(inflater, R.layout.fragment_splash_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplashDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentSplashDialogBinding>inflateInternal(inflater, R.layout.fragment_splash_dialog, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_splash_dialog.
   */
  @NonNull
  public static FragmentSplashDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general result of ViewDataBinding.bind to this binding type.
    return (FragmentSplashDialogBinding)bind(component, view, R.layout.fragment_splash_dialog);
  }
}
