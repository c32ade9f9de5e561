/*
 * Typed entry points for the section_news_single layout. The inflate overloads build the view tree
 * together with its binding, and bind attaches a binding to a view already inflated from that
 * layout. The overloads without a component argument fetch DataBindingUtil's default component and
 * hand it to the deprecated overloads that take one. Each path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.section_news_single.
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
 * Binding for section_news_single: an empty container, nothing bound.
 */
public abstract class SectionNewsSingleBinding extends ViewDataBinding {
  protected SectionNewsSingleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SectionNewsSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionNewsSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionNewsSingleBinding>inflateInternal(inflater, R.layout.section_news_single, root, attachToRoot, component);
  }

  @NonNull
  public static SectionNewsSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionNewsSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the view is neither attached nor given
    // parent layout parameters.
    return ViewDataBinding.<SectionNewsSingleBinding>inflateInternal(inflater, R.layout.section_news_single, null, false, component);
  }

  @NonNull
  public static SectionNewsSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionNewsSingleBinding bind(@NonNull View view, @Nullable Object component) {
    return (SectionNewsSingleBinding)bind(component, view, R.layout.section_news_single);
  }
}
