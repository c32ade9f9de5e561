/*
 * Wraps the section_news_multiple layout. It exposes no view fields and no variables, so an
 * instance offers only what the base class provides, such as the root view. Its static inflate and
 * bind methods fix the layout id and forward to ViewDataBinding, and the methods without a
 * component argument pass DataBindingUtil's default component to their deprecated overloads.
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
 * Binding for section_news_multiple: an empty container, nothing bound.
 */
public abstract class SectionNewsMultipleBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observed fields.
   */
  protected SectionNewsMultipleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates under root. With attachToRoot false, root only supplies layout parameters and the
   * view is not added to it.
   */
  @NonNull
  public static SectionNewsMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionNewsMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path yields section_news_multiple.
    return ViewDataBinding.<SectionNewsMultipleBinding>inflateInternal(inflater, R.layout.section_news_multiple, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached.
   */
  @NonNull
  public static SectionNewsMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionNewsMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SectionNewsMultipleBinding>inflateInternal(inflater, R.layout.section_news_multiple, null, false, component);
  }

  /**
   * Wraps a view already inflated from section_news_multiple, without building a new tree.
   */
  @NonNull
  public static SectionNewsMultipleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionNewsMultipleBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type because the layout id passed is
    // section_news_multiple.
    return (SectionNewsMultipleBinding)bind(component, view, R.layout.section_news_multiple);
  }
}
