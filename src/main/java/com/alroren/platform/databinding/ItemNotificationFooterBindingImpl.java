/*
 * Fills the footer's current-state text from the view model's push-enabled LiveData. setItem and
 * the LiveData observer each set a bit in mDirtyFlags and request a rebind. executeBindings then
 * reads those bits, re-registers observable slot 0 on the current item's LiveData and picks one of
 * two string resources. The settings text view is only located here, never written.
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
 * The push state text follows item.isPushEnabled(), observed with the lifecycle owner.
 */
public class ItemNotificationFooterBindingImpl extends ItemNotificationFooterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the settings view is mapped by id, to slot 2 of the three-slot array. Slot 0 is the
    // root and slot 1 is the current-state text.
    sViewsWithIds.put(R.id.text_notification_footer_settings, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemNotificationFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemNotificationFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: observable slot 0, which holds the push-enabled LiveData registration.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.textNotificationFooterCurrent.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit. It passes the 0x5|0x6 test in executeBindings, so the text
        // is set even before any item arrives.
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
        // Only whole-object notifications from slot 0 count. They set bit 0x2, and returning true
        // tells the base class to schedule a rebind.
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
    // The mask works out to 0x7: a new item (0x1), a LiveData change (0x2) or a full refresh
    // (0x4). For example, setItem alone leaves 0x1, and 0x1 & 0x7 is nonzero, so the text is
    // rebuilt.
    if ((dirtyFlags & (0x5L | 0x6L)) != 0) {
      androidx.lifecycle.LiveData<java.lang.Boolean> itemPushEnabled = null;
      java.lang.Boolean itemPushEnabledGetValue = null;
      if (item != null) {
        itemPushEnabled = item.isPushEnabled();
      }
      // Moves slot 0 to the current item's LiveData, or clears it when there is no item, so the
      // LiveData of a replaced item no longer triggers this row.
      updateLiveDataRegistration(0, itemPushEnabled);
      if (itemPushEnabled != null) {
        itemPushEnabledGetValue = itemPushEnabled.getValue();
      }
      // safeUnbox turns a null value into false, whether the item, the LiveData or its value is
      // missing, so all of those cases show the push-off string.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNotificationFooterCurrent, this.textNotificationFooterCurrent.getResources().getString(
          androidx.databinding.ViewDataBinding.safeUnbox(itemPushEnabledGetValue) ? R.string.bindb_notification_push_on : R.string.bindb_notification_push_off));
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): itemPushEnabled
      flag 2 (0x4L): null
    flag mapping end*/
}
