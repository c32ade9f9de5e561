/*
 * Exposes the five views of the main_header layout as final fields and provides static factories
 * that either inflate that layout or wrap a view that is already inflated. Each factory without a
 * component argument passes DataBindingUtil's default component to its deprecated overload, which
 * hands the work to ViewDataBinding. The class declares no bindable variables, so all it offers is
 * typed access to the header's views.
 */
package com.alroren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alroren.platform.R;

/**
 * Binding for main_header: header image, back and profile buttons and the colour bar.
 */
public abstract class MainHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View colorBar;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView mainHeaderBackButton;

  @NonNull
  public final ImageView mainHeaderImage;

  @NonNull
  public final ImageView mainHeaderProfileImage;

  /**
   * Receives views that the subclass has already located. _localFieldCount is the number of
   * observed fields, and MainHeaderBindingImpl passes 0.
   */
  protected MainHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, View colorBar, ConstraintLayout headerLayout, ImageView mainHeaderBackButton, ImageView mainHeaderImage, ImageView mainHeaderProfileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorBar = colorBar;
    this.headerLayout = headerLayout;
    this.mainHeaderBackButton = mainHeaderBackButton;
    this.mainHeaderImage = mainHeaderImage;
    this.mainHeaderProfileImage = mainHeaderProfileImage;
  }

  /**
   * Inflates main_header using root as the parent. When attachToRoot is false, root only supplies
   * layout parameters and the new view is not added to it.
   */
  @NonNull
  public static MainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path produces a binding for main_header.
    return ViewDataBinding.<MainHeaderBinding>inflateInternal(inflater, R.layout.main_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root view is detached and takes no
   * layout parameters from a parent.
   */
  @NonNull
  public static MainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainHeaderBinding>inflateInternal(inflater, R.layout.main_header, null, false, component);
  }

  /**
   * Builds a binding around an existing view inflated from main_header, without creating a new
   * view tree.
   */
  @NonNull
  public static MainHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type because the layout id passed is
    // main_header.
    return (MainHeaderBinding)bind(component, view, R.layout.main_header);
  }
}
