/*
 * Typed factory for the section_vertical_item layout, which binds no data. The inflate overloads
 * build the views along with a binding, and bind wraps a view already inflated from that layout.
 * The overloads without a component take DataBindingUtil's default component and forward it to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.section_vertical_item.
 */
package com.alroren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alroren.platform.R;

/**
 * Binding for section_vertical_item: an empty container, nothing bound.
 */
public abstract class SectionVerticalItemBinding extends ViewDataBinding {
  protected SectionVerticalItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SectionVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root receives the inflated view; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionVerticalItemBinding>inflateInternal(inflater, R.layout.section_vertical_item, root, attachToRoot, component);
  }

  @NonNull
  public static SectionVerticalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view without parent layout
    // parameters.
    return ViewDataBinding.<SectionVerticalItemBinding>inflateInternal(inflater, R.layout.section_vertical_item, null, false, component);
  }

  @NonNull
  public static SectionVerticalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionVerticalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to create, and the cast narrows the result to this
    // type.
    return (SectionVerticalItemBinding)bind(component, view, R.layout.section_vertical_item);
  }
}
