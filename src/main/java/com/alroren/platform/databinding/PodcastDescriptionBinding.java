/*
 * Gives typed access to the description TextView of the podcast_description layout. It also holds
 * one bindable variable, episode, whose type is PodcastSection. A caller gets an instance from a
 * static inflate or bind method and then calls setEpisode, and the concrete subclass turns that
 * call into a scheduled update of the text. Methods without a component argument forward to their
 * deprecated overloads, passing DataBindingUtil's default component.
 */
package com.alroren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alroren.platform.R;
import com.alroren.platform.model.PodcastSection;

/**
 * Binding for podcast_description: the podcast description text.
 */
public abstract class PodcastDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView podcastDescriptionText;

  @Bindable
  protected PodcastSection mEpisode;

  protected PodcastDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView podcastDescriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.podcastDescriptionText = podcastDescriptionText;
  }

  /**
   * PodcastDescriptionBindingImpl stores the value and schedules a rebind. A null episode leaves
   * the description text empty on the next pass.
   */
  public abstract void setEpisode(@Nullable PodcastSection episode);

  @Nullable
  public PodcastSection getEpisode() {
    // Returns the last value given to setEpisode, even when the view has not yet been rebound to
    // it.
    return mEpisode;
  }

  /**
   * Inflates podcast_description under root. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static PodcastDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PodcastDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PodcastDescriptionBinding>inflateInternal(inflater, R.layout.podcast_description, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is detached.
   */
  @NonNull
  public static PodcastDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PodcastDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PodcastDescriptionBinding>inflateInternal(inflater, R.layout.podcast_description, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from podcast_description.
   */
  @NonNull
  public static PodcastDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PodcastDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (PodcastDescriptionBinding)bind(component, view, R.layout.podcast_description);
  }
}
