/*
 * Drives the header spinner's visibility from the view model's loading LiveData. Setting the item,
 * or a change in that LiveData, sets a dirty bit and requests a rebind. executeBindings then
 * points observable slot 0 at the current item's LiveData and maps its value to VISIBLE or GONE.
 * The close button is only located.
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

/**
 * The spinner is visible while item.isLoading() holds true.
 */
public class ItemNotificationHeaderBindingImpl extends ItemNotificationHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The close button is mapped by id to slot 2 of three; slot 0 is the root and slot 1 the
    // spinner. The constructor passes them to the base class as close button first, then spinner.
    sViewsWithIds.put(R.id.image_notification_header_close, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemNotificationHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemNotificationHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observable slot 0 for the loading LiveData.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ProgressBar) bindings[1]
        );
    this.progressNotificationHeaderLoading.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Full-refresh bit 0x4 passes the executeBindings mask, so the spinner gets a visibility
        // on the first pass even with no item.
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
    if (BR.item == variableId) {
      setItem((com.alroren.platform.notifications.NotificationSettingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.alroren.platform.notifications.NotificationSettingsViewModel Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Bit 0x2 records a change to the loading LiveData, and returning true has the base class
        // schedule a rebind. Other notifications are ignored.
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.alroren.platform.notifications.NotificationSettingsViewModel item = mItem;
    // The combined mask is 0x7. For example, the LiveData posts true, onFieldChange sets 0x2, 0x2
    // & 0x7 is nonzero, and the spinner turns VISIBLE.
    if ((dirtyFlags & (0x5L | 0x6L)) != 0) {
      androidx.lifecycle.LiveData<java.lang.Boolean> itemLoading = null;
      java.lang.Boolean itemLoadingGetValue = null;
      if (item != null) {
        itemLoading = item.isLoading();
      }
      // Switching items moves the observation to the new item's LiveData; a null item drops it.
      updateLiveDataRegistration(0, itemLoading);
      if (itemLoading != null) {
        itemLoadingGetValue = itemLoading.getValue();
      }
      // GONE rather than INVISIBLE, so the hidden spinner takes no space. A null value unboxes to
      // false and hides it.
      this.progressNotificationHeaderLoading.setVisibility(
          androidx.databinding.ViewDataBinding.safeUnbox(itemLoadingGetValue) ? View.VISIBLE : View.GONE);
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): itemLoading
      flag 2 (0x4L): null
    flag mapping end*/
}
