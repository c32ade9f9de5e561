/*
 * Maps the podcast header's views and binds two texts: the podcast title and the episode title.
 * setPodcast and setEpisode each store a value, set their own dirty bit, notify observers and
 * request a rebind. executeBindings reads and clears the bits under the lock, then tests each
 * TextView against its own mask, so changing one variable rewrites only the text that depends on
 * it.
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

public class PodcastHeaderBindingImpl extends PodcastHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 5 are reached by id. Slots 1 and 2, the podcast title and episode title, are
    // found by binding tag.
    sViewsWithIds.put(R.id.podcast_image, 3);
    sViewsWithIds.put(R.id.podcast_episode_count, 4);
    sViewsWithIds.put(R.id.episode_duration, 5);
  }

  public PodcastHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root, two tagged TextViews and three views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PodcastHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order: duration is slot 5, layout 0, count 4,
    // episode title 2, image 3 and podcast title 1.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // Only the root and the two tagged TextViews carry mapping tags, so only their tags are
    // cleared.
    this.headerLayout.setTag(null);
    this.podcastEpisodeTitle.setTag(null);
    this.podcastTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit. It appears in both the 0x5 and the 0x6 mask, so both
        // titles are rewritten.
        mDirtyFlags = 0x4L;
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
    if (BR.podcast == variableId) {
      setPodcast((com.alroren.platform.model.PodcastSection) variable);
    }
    else if (BR.episode == variableId) {
      setEpisode((com.alroren.platform.model.PodcastContent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPodcast(@Nullable com.alroren.platform.model.PodcastSection Podcast) {
    this.mPodcast = Podcast;
    synchronized(this) {
      // 0x1 falls within mask 0x5 only, so it affects the podcast title alone.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.podcast);
    super.requestRebind();
  }

  @Override
  public void setEpisode(@Nullable com.alroren.platform.model.PodcastContent Episode) {
    this.mEpisode = Episode;
    synchronized(this) {
      // 0x2 falls within mask 0x6 only, so it affects the episode title alone.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.episode);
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
    com.alroren.platform.model.PodcastSection podcast = mPodcast;
    com.alroren.platform.model.PodcastContent episode = mEpisode;
    java.lang.String podcastTitle = null;
    java.lang.String episodeTitle = null;
    // For example, after setEpisode alone the flags are 0x2, and 0x2 & 0x5 = 0, so the podcast
    // title is skipped.
    if ((dirtyFlags & 0x5L) != 0) {
      // A null podcast leaves podcastTitle null, which clears the TextView.
      if (podcast != null) {
        podcastTitle = podcast.getTitle();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.podcastTitle, podcastTitle);
    }
    // Continuing the example, 0x2 & 0x6 = 2, so the episode title is written. After invalidateAll,
    // 0x4 passes both tests.
    if ((dirtyFlags & 0x6L) != 0) {
      if (episode != null) {
        episodeTitle = episode.getTitle();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.podcastEpisodeTitle, episodeTitle);
    }
  }

  /**
   * Starts with every bit set. The constructor's call to invalidateAll narrows it to 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): podcast
      flag 1 (0x2L): episode
      flag 2 (0x4L): null
    flag mapping end*/
}
