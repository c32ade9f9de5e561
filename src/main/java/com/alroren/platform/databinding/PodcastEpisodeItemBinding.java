/*
 * Gives typed access to the six views of podcast_episode_item: title, excerpt, play and download
 * buttons, a download progress image and the root layout. It holds three bindable variables: an
 * episode of type PodcastContent, a podcast of type PodcastSection and a PodcastViewModel. A
 * caller obtains an instance from a static inflate or bind method and then calls the setters. The
 * concrete subclass stores each value, marks it dirty and schedules a rebind. Factories without a
 * component argument use DataBindingUtil's default component.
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
import com.alroren.platform.podcasthome.PodcastViewModel;

/**
 * Binding for podcast_episode_item: episode title and excerpt, play and download buttons.
 */
public abstract class PodcastEpisodeItemBinding extends ViewDataBinding {
  /**
   * Located by id only. The shown bindings never set its content, so callers configure it
   * directly.
   */
  @NonNull
  public final ImageView downloadBtn;

  @NonNull
  public final TextView episodeExcerpt;

  /**
   * The layout's root. PodcastEpisodeItemBindingImpl reads it from slot 0.
   */
  @NonNull
  public final ConstraintLayout episodeItemLayout;

  @NonNull
  public final TextView episodeTitle;

  @NonNull
  public final ImageView imagePodcastPlayerItemDownloadProgress;

  @NonNull
  public final ImageView playBtn;

  /**
   * Supplies the title and excerpt text in PodcastEpisodeItemBindingImpl.executeBindings.
   */
  @Bindable
  protected PodcastContent mEpisode;

  /**
   * Stored and reported to observers through BR.podcast. No view reads it in executeBindings.
   */
  @Bindable
  protected PodcastSection mPodcast;

  /**
   * Stored and reported to observers through BR.viewModel. No view reads it in executeBindings.
   */
  @Bindable
  protected PodcastViewModel mViewModel;

  /**
   * _localFieldCount counts observed fields. PodcastEpisodeItemBindingImpl passes 0, so no field
   * is watched for changes.
   */
  protected PodcastEpisodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView downloadBtn, TextView episodeExcerpt, ConstraintLayout episodeItemLayout, TextView episodeTitle, ImageView imagePodcastPlayerItemDownloadProgress, ImageView playBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadBtn = downloadBtn;
    this.episodeExcerpt = episodeExcerpt;
    this.episodeItemLayout = episodeItemLayout;
    this.episodeTitle = episodeTitle;
    this.imagePodcastPlayerItemDownloadProgress = imagePodcastPlayerItemDownloadProgress;
    this.playBtn = playBtn;
  }

  /**
   * A null episode clears both the title and the excerpt on the next pass.
   */
  public abstract void setEpisode(@Nullable PodcastContent episode);

  @Nullable
  public PodcastContent getEpisode() {
    return mEpisode;
  }

  /**
   * The setter marks only the 0x2 bit, which executeBindings never tests.
   */
  public abstract void setPodcast(@Nullable PodcastSection podcast);

  @Nullable
  public PodcastSection getPodcast() {
    return mPodcast;
  }

  /**
   * The setter marks only the 0x4 bit, which executeBindings never tests.
   */
  public abstract void setViewModel(@Nullable PodcastViewModel viewModel);

  @Nullable
  public PodcastViewModel getViewModel() {
    // Returns the stored value, which may be null until setViewModel has been called.
    return mViewModel;
  }

  /**
   * Inflates under root. With attachToRoot false, root only supplies layout parameters, which
   * suits items that a parent adds later.
   */
  @NonNull
  public static PodcastEpisodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PodcastEpisodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PodcastEpisodeItemBinding>inflateInternal(inflater, R.layout.podcast_episode_item, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent layout parameters.
   */
  @NonNull
  public static PodcastEpisodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PodcastEpisodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PodcastEpisodeItemBinding>inflateInternal(inflater, R.layout.podcast_episode_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from podcast_episode_item.
   */
  @NonNull
  public static PodcastEpisodeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PodcastEpisodeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PodcastEpisodeItemBinding)bind(component, view, R.layout.podcast_episode_item);
  }
}
