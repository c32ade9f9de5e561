/*
 * Shows a story's excerpt in the excerpt TextView of vertical_content_recycler_item. Setting the
 * story, directly or through setVariable, sets a dirty bit and requests a rebind. executeBindings
 * takes the bits under the lock and rewrites the excerpt when the story bit or the invalidate bit
 * is set. The other views are only exposed and are not written here.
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

public class VerticalContentRecyclerItemBindingImpl extends VerticalContentRecyclerItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views found by id take slots 2 to 4; slots 0 and 1, the root container and the excerpt, are
    // located by tag instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container_image, 2);
    sViewsWithIds.put(R.id.image, 3);
    sViewsWithIds.put(R.id.play_btn, 4);
  }

  public VerticalContentRecyclerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private VerticalContentRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[4]
        );
    // Only the two views located by tag get their tags cleared; the id-mapped views keep theirs.
    this.excerpt.setTag(null);
    this.itemContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 drops a pending story bit, but the rebind still covers it because
        // executeBindings tests the mask 0x3.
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
    // Other ids return false; a value that is not a BaseContentItem makes the cast throw
    // ClassCastException.
    if (BR.story == variableId) {
      setStory((com.alroren.platform.model.BaseContentItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStory(@Nullable com.alroren.platform.model.BaseContentItem Story) {
    this.mStory = Story;
    synchronized(this) {
      // ORs so that an invalidate bit already pending is kept beside the story bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.story);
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
    com.alroren.platform.model.BaseContentItem story = mStory;
    java.lang.String storyExcerpt = null;
    // Example: after setStory the flags are 0x1, and 0x1 & 0x3 is nonzero, so the text is
    // rewritten. A null story passes null, and the excerpt then shows no text.
    if ((dirtyFlags & 0x3L) != 0) {
      if (story != null) {
        // read story.getExcerpt()
        storyExcerpt = story.getExcerpt();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.excerpt, storyExcerpt);
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): story
      flag 1 (0x2L): null
    flag mapping end*/
}
