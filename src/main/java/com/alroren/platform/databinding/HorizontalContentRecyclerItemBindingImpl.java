/*
 * Implements the story binding for the horizontal item. At construction it finds the six views,
 * then keeps a dirty bit mask that setStory and invalidateAll raise and executeBindings consumes.
 * On each pass the title and excerpt texts are copied from the current story, while the image and
 * play buttons are only held as fields and get no bound values here. The story is not observed, so
 * edits made inside it show only after setStory is called again.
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
import com.alroren.platform.model.BaseContentItem;

public class HorizontalContentRecyclerItemBindingImpl extends HorizontalContentRecyclerItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views without a binding expression are found by id and placed at the given index of the
    // bindings array; the container, title and excerpt take indices 0 to 2 through their layout
    // tags, which the constructor then clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 3);
    sViewsWithIds.put(R.id.play_btn, 4);
    sViewsWithIds.put(R.id.play_btn_stream, 5);
  }

  public HorizontalContentRecyclerItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private HorizontalContentRecyclerItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero observable slots: nothing bound here is registered for change callbacks, which is why
    // onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[1]
        );
    this.excerpt.setTag(null);
    this.itemContainer.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means a full rebind, and executeBindings treats it like a story change because
        // both bits fall inside mask 0x3.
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
    if (BR.story == variableId) {
      setStory((BaseContentItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStory(@Nullable BaseContentItem Story) {
    this.mStory = Story;
    synchronized(this) {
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
    java.lang.String storyExcerpt = null;
    com.alroren.platform.model.BaseContentItem story = mStory;
    java.lang.String storyTitle = null;

    // Mask 0x3 matches either bit, e.g. flags 0x1 after setStory or 0x2 after invalidateAll; with
    // a null story both strings stay null and the two texts are cleared.
    if ((dirtyFlags & 0x3L) != 0) {
      if (story != null) {
        // read story.getExcerpt()
        storyExcerpt = story.getExcerpt();
        // read story.getTitle()
        storyTitle = story.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.excerpt, storyExcerpt);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, storyTitle);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): story
      flag 1 (0x2L): null
    flag mapping end*/
}
