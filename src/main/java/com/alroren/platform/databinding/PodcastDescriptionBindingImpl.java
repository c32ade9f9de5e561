/*
 * Binds the episode's description to the single TextView of podcast_description. setEpisode stores
 * the value, sets a dirty bit and requests a rebind. executeBindings later reads the bits and
 * writes the text only when the episode has changed or everything has been invalidated. The dirty
 * bits are read and written under the object's lock, so a setter call made during a pass sets bits
 * for the next pass.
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

public class PodcastDescriptionBindingImpl extends PodcastDescriptionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No ids are mapped, so both the root and the text view are located through their binding
    // tags.
    sViewsWithIds = null;
  }

  /**
   * The root LinearLayout. It has no field in the base class, so it is kept here.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public PodcastDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: slot 0 is the root and slot 1 is the description TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private PodcastDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    // Clears the mapping tags on both bound views after they have been found.
    this.podcastDescriptionText.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit. executeBindings tests the mask 0x3, so this bit forces
        // the text to be rewritten.
        mDirtyFlags = 0x2L;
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
    // Accepts only BR.episode and casts the value to PodcastSection. A value of another type
    // throws ClassCastException, and any other id returns false.
    if (BR.episode == variableId) {
      setEpisode((com.alroren.platform.model.PodcastSection) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEpisode(@Nullable com.alroren.platform.model.PodcastSection Episode) {
    this.mEpisode = Episode;
    synchronized(this) {
      // 0x1 marks episode as changed. Setting it under the lock keeps it from being lost during a
      // concurrent read and reset.
      mDirtyFlags |= 0x1L;
    }
    // Notifies callbacks registered for BR.episode before the view itself is updated.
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
      mDirtyFlags = 0;
    }
    com.alroren.platform.model.PodcastSection episode = mEpisode;
    java.lang.String episodeDescription = null;
    // For example, after setEpisode the flags are 0x1 and 0x1 & 0x3 = 1, so the text is written.
    // After invalidateAll the flags are 0x2 and 0x2 & 0x3 = 2, so it is written as well.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null episode, episodeDescription stays null and the text is cleared rather than
      // left at its old value.
      if (episode != null) {
        episodeDescription = episode.getDescription();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.podcastDescriptionText, episodeDescription);
    }
  }

  /**
   * Starts with every bit set. The constructor's call to invalidateAll narrows it to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): episode
      flag 1 (0x2L): null
    flag mapping end*/
}
