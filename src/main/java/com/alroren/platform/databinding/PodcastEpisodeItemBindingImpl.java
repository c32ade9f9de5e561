/*
 * Maps the episode item's views and binds the episode's title and excerpt to their TextViews. Each
 * of the three setters stores its value, sets its own dirty bit, notifies observers and requests a
 * rebind. executeBindings then reads and clears the bits under the lock and writes both texts only
 * when the episode bit or the invalidate-all bit is set. Changes to podcast or viewModel alone
 * lead to a pass that updates no view.
 */
package com.alroren.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alroren.platform.BR;
import com.alroren.platform.R;

public class PodcastEpisodeItemBindingImpl extends PodcastEpisodeItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 3 to 5 are reached by id. Slots 1 and 2, the title and excerpt, are found by binding
    // tag, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.play_btn, 3);
    sViewsWithIds.put(R.id.download_btn, 4);
    sViewsWithIds.put(R.id.image_podcast_player_item_download_progress, 5);
  }

  public PodcastEpisodeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root, two tagged text views and three views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PodcastEpisodeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order rather than slot order: download button is
    // slot 4, excerpt 2, layout 0, title 1, progress image 5 and play button 3.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        );
    // Only the tagged views, the two text views and the root, have their mapping tags cleared.
    this.episodeExcerpt.setTag(null);
    this.episodeItemLayout.setTag(null);
    this.episodeTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the invalidate-all bit. It is part of the 0x9 mask in executeBindings, so both
        // texts are rewritten.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Dispatches by BR id to the matching setter. An unknown id returns false, and a value of the
    // wrong type fails on the cast.
    if (BR.episode == variableId) {
      setEpisode((com.alroren.platform.model.PodcastContent) variable);
    }
    else if (BR.podcast == variableId) {
      setPodcast((com.alroren.platform.model.PodcastSection) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.alroren.platform.podcasthome.PodcastViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEpisode(@Nullable com.alroren.platform.model.PodcastContent Episode) {
    this.mEpisode = Episode;
    synchronized(this) {
      // 0x1 is the only bit that leads to the title and excerpt being rewritten.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.episode);
    super.requestRebind();
  }

  @Override
  public void setPodcast(@Nullable com.alroren.platform.model.PodcastSection Podcast) {
    this.mPodcast = Podcast;
    synchronized(this) {
      // 0x2 & 0x9 = 0, so setting only the podcast gives a pass that changes no text.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.podcast);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.alroren.platform.podcasthome.PodcastViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 & 0x9 = 0, so setting only the view model also leaves the views unchanged.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Takes and clears the bits in one locked step, so a setter call during the pass marks the
      // next pass.
      mDirtyFlags = 0;
    }
    com.alroren.platform.model.PodcastContent episode = mEpisode;
    com.alroren.platform.model.PodcastSection podcast = mPodcast;
    com.alroren.platform.podcasthome.PodcastViewModel viewModel = mViewModel;
    java.lang.String episodeTitle = null;
    java.lang.String episodeExcerpt = null;
    // For example, setEpisode followed by setPodcast leaves 0x3, and 0x3 & 0x9 = 1, so both texts
    // update. setPodcast alone leaves 0x2, and 0x2 & 0x9 = 0, so nothing updates.
    if ((dirtyFlags & 0x9L) != 0) {
      // With a null episode, both strings stay null, so both TextViews are cleared together.
      if (episode != null) {
        episodeTitle = episode.getTitle();
        episodeExcerpt = episode.getExcerpt();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodeExcerpt, episodeExcerpt);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodeTitle, episodeTitle);
    }
  }

  /**
   * Starts with every bit set. The constructor's call to invalidateAll narrows it to 0x8.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): episode
      flag 1 (0x2L): podcast
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
