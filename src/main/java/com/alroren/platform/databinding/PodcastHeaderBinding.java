/*
 * Gives typed access to six views of the podcast_header layout and holds two bindable variables:
 * podcast, of type PodcastSection, and episode, of type PodcastContent. A caller obtains an
 * instance from a static inflate or bind method and then calls the setters. The concrete subclass
 * stores each value and schedules a rebind that writes the podcast title and the episode title.
 * The count, duration and image views are exposed only as fields for callers to fill. Factories
 * without a component argument use DataBindingUtil's default component.
 */
package com.alroren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alroren.platform.R;
import com.alroren.platform.model.PodcastContent;
import com.alroren.platform.model.PodcastSection;

/**
 * Binding for podcast_header: podcast artwork and title, the chosen episode, count and duration.
 */
public abstract class PodcastHeaderBinding extends ViewDataBinding {
  /**
   * Located by id. The shown bindings never write it, so callers set the duration text themselves.
   */
  @NonNull
  public final TextView episodeDuration;

  /**
   * The layout's root, read from slot 0 by PodcastHeaderBindingImpl.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Located by id and never written by the bindings, so the count text is set by the caller.
   */
  @NonNull
  public final TextView podcastEpisodeCount;

  @NonNull
  public final TextView podcastEpisodeTitle;

  /**
   * Located by id. No binding loads an image into it.
   */
  @NonNull
  public final ImageView podcastImage;

  @NonNull
  public final TextView podcastTitle;

  /**
   * Supplies the text for podcastTitle. Setting it to null clears that text on the next pass.
   */
  @Bindable
  protected PodcastSection mPodcast;

  /**
   * Supplies the text for podcastEpisodeTitle. Setting it to null clears that text on the next
   * pass.
   */
  @Bindable
  protected PodcastContent mEpisode;

  /**
   * PodcastHeaderBindingImpl passes 0 for _localFieldCount, so no field is observed for changes.
   */
  protected PodcastHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView episodeDuration, ConstraintLayout headerLayout, TextView podcastEpisodeCount, TextView podcastEpisodeTitle, ImageView podcastImage, TextView podcastTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.episodeDuration = episodeDuration;
    this.headerLayout = headerLayout;
    this.podcastEpisodeCount = podcastEpisodeCount;
    this.podcastEpisodeTitle = podcastEpisodeTitle;
    this.podcastImage = podcastImage;
    this.podcastTitle = podcastTitle;
  }

  /**
   * Marks only the podcast bit, so the episode title is not rewritten by this call alone.
   */
  public abstract void setPodcast(@Nullable PodcastSection podcast);

  @Nullable
  public PodcastSection getPodcast() {
    return mPodcast;
  }

  /**
   * Marks only the episode bit, so the podcast title is not rewritten by this call alone.
   */
  public abstract void setEpisode(@Nullable PodcastContent episode);

  @Nullable
  public PodcastContent getEpisode() {
    return mEpisode;
  }

  /**
   * Inflates under root. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static PodcastHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PodcastHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PodcastHeaderBinding>inflateInternal(inflater, R.layout.podcast_header, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent layout parameters.
   */
  @NonNull
  public static PodcastHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PodcastHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PodcastHeaderBinding>inflateInternal(inflater, R.layout.podcast_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from podcast_header.
   */
  @NonNull
  public static PodcastHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PodcastHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (PodcastHeaderBinding)bind(component, view, R.layout.podcast_header);
  }
}
