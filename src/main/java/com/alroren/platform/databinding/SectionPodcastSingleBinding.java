/*
 * Typed entry points for the section_podcast_single layout, which binds no data. inflate creates
 * the views and their binding, and bind wraps a view inflated earlier from the same layout. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.section_podcast_single.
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
 * Binding for section_podcast_single: an empty container, nothing bound.
 */
public abstract class SectionPodcastSingleBinding extends ViewDataBinding {
  protected SectionPodcastSingleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count is handed straight to ViewDataBinding, which sizes its tracking of
    // observed fields by it.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SectionPodcastSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the result to root; false keeps it detached while root still provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionPodcastSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionPodcastSingleBinding>inflateInternal(inflater, R.layout.section_podcast_single, root, attachToRoot, component);
  }

  @NonNull
  public static SectionPodcastSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionPodcastSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the inflated root gets no parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<SectionPodcastSingleBinding>inflateInternal(inflater, R.layout.section_podcast_single, null, false, component);
  }

  @NonNull
  public static SectionPodcastSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionPodcastSingleBinding bind(@NonNull View view, @Nullable Object component) {
    return (SectionPodcastSingleBinding)bind(component, view, R.layout.section_podcast_single);
  }
}
