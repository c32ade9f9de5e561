/*
 * Builds the main header binding by finding its five views in a single walk of the tree and
 * passing them to MainHeaderBinding. The layout has no variables. setVariable refuses every id,
 * onFieldChange reports no change, and executeBindings only clears the dirty flags. invalidateAll,
 * hasPendingBindings and executeBindings all read and write mDirtyFlags while holding the object's
 * lock.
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

public class MainHeaderBindingImpl extends MainHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array. Slot 0 is the root, so these four ids fill
    // slots 1 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.color_bar, 1);
    sViewsWithIds.put(R.id.main_header_back_button, 2);
    sViewsWithIds.put(R.id.main_header_image, 3);
    sViewsWithIds.put(R.id.main_header_profile_image, 4);
  }

  public MainHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 5 slots, one for the root and one for each of the four id-mapped views.
    // mapBindings walks root once and fills the slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private MainHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        );
    // Clears the tag by which the root was located during mapping.
    this.headerLayout.setTag(null);
    // Attaches this binding to root so that it can later be looked up from the view.
    setRootTag(root);
    // Marks the binding dirty and schedules a first pass. That pass has nothing to bind and only
    // clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag, because there are no variables to mark separately.
        mDirtyFlags = 0x1L;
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
    // Always returns false. No variable id is accepted, because none is declared.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes the flags and resets them under the lock. A change made during the pass then marks a
      // new pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set. The constructor's call to invalidateAll replaces this with 0x1
   * before any pass reads it.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
