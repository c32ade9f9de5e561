/*
 * Typed entry points for the section_stream_single layout, which carries no data. The inflate
 * overloads construct the views and their binding, and bind attaches a binding to an existing view
 * of that layout. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated forms, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.section_stream_single.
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
 * Binding for section_stream_single: an empty container, nothing bound.
 */
public abstract class SectionStreamSingleBinding extends ViewDataBinding {
  protected SectionStreamSingleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SectionStreamSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionStreamSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionStreamSingleBinding>inflateInternal(inflater, R.layout.section_stream_single, root, attachToRoot, component);
  }

  @NonNull
  public static SectionStreamSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionStreamSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<SectionStreamSingleBinding>inflateInternal(inflater, R.layout.section_stream_single, null, false, component);
  }

  @NonNull
  public static SectionStreamSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionStreamSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding that bind returns is cast to this layout's type.
    return (SectionStreamSingleBinding)bind(component, view, R.layout.section_stream_single);
  }
}
