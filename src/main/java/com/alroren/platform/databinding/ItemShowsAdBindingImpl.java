/*
 * Binds the ad row: it locates the root FrameLayout and the overlay, and sets the overlay's
 * visibility from the unselected variable. That happens whenever unselected changes or a full
 * refresh runs. Each setter stores its value, sets a dirty bit and requests a rebind, and
 * executeBindings consumes the bits under the instance lock.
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

public class ItemShowsAdBindingImpl extends ItemShowsAdBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is mapped by id; slot 0 is the root and slot 1 is the overlay.
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ItemShowsAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemShowsAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: the Boolean variables are plain values, not observables, so every change
    // has to come through a setter.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        );
    this.fakeOverlay.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 passes the 0x6 mask, so the first pass hides the overlay while unselected is still
        // null.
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
    if (BR.selected == variableId) {
      setSelected((java.lang.Boolean) variable);
    }
    else if (BR.unselected == variableId) {
      setUnselected((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelected(@Nullable java.lang.Boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.selected);
    super.requestRebind();
  }

  @Override
  public void setUnselected(@Nullable java.lang.Boolean Unselected) {
    this.mUnselected = Unselected;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.unselected);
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
    java.lang.Boolean selected = mSelected;
    java.lang.Boolean unselected = mUnselected;
    // Mask 0x6 is the unselected bit (0x2) plus full refresh (0x4). For example,
    // setUnselected(true) sets 0x2, 0x2 & 0x6 is nonzero, and the overlay becomes VISIBLE.
    // setUnselected(null) hides it, because safeUnbox yields false.
    if ((dirtyFlags & 0x6L) != 0) {
      this.fakeOverlay.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(unselected) ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * Starts as all ones until the constructor's invalidateAll narrows it to 0x4. The setters OR
   * their bits into it under the instance lock.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): selected
      flag 1 (0x2L): unselected
      flag 2 (0x4L): null
    flag mapping end*/
}
