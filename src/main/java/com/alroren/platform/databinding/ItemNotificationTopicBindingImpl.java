/*
 * Shows one notification topic as a name and a switch, and forwards switch changes to the view
 * model. The setters set dirty bits. executeBindings writes the title and checked state when a new
 * item or a full refresh is pending, and installs the checked-change listener only on a full
 * refresh. The listener is created with source id 1, the id _internalCallbackOnCheckedChanged
 * handles, and that method reads mItem and mViewModel at event time.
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
 * The switch shows item.isEnabled(); a change calls viewModel.onTopicToggled(item, checked).
 */
public class ItemNotificationTopicBindingImpl extends ItemNotificationTopicBinding implements com.alroren.platform.generated.callback.OnCheckedChangeListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is mapped by id. The constructor receives slot 0 as the root, slot 1 as the name
    // text and slot 2 as the switch.
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Created once and reused across rebinds, so the switch always gets the same listener object.
   */
  @Nullable
  private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;

  public ItemNotificationTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemNotificationTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: neither variable is observed. A change inside a NotificationTopic reaches
    // the row only through another setItem call or invalidateAll.
    super(bindingComponent, root, 0
        , (android.widget.Switch) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.switchNotificationTopicEnabled.setTag(null);
    this.textNotificationTopicName.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Assigned before invalidateAll, so the first executeBindings, which installs this listener,
    // finds it set.
    mCallback1 = new com.alroren.platform.generated.callback.OnCheckedChangeListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      setItem((com.alroren.platform.model.NotificationTopic) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.alroren.platform.notifications.NotificationSettingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.alroren.platform.model.NotificationTopic Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.alroren.platform.notifications.NotificationSettingsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
      mDirtyFlags = 0;
    }
    com.alroren.platform.model.NotificationTopic item = mItem;
    com.alroren.platform.notifications.NotificationSettingsViewModel viewModel = mViewModel;
    java.lang.String itemTitle = null;
    boolean itemEnabled = false;
    // Mask 0x5 covers a new item (0x1) or a full refresh (0x4); a view-model change (0x2) alone
    // skips this block. With no item, the title is cleared to null and the switch is unchecked.
    if ((dirtyFlags & 0x5L) != 0) {
      if (item != null) {
        itemTitle = item.getTitle();
        itemEnabled = item.isEnabled();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNotificationTopicName, itemTitle);
      // Once the listener is installed, a checked-state change made here also fires it.
      // onTopicToggled then receives the newly bound item along with that item's own enabled
      // value.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchNotificationTopicEnabled, itemEnabled);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Runs only on a full refresh, such as the first pass after construction. The inverse
      // listener is null, so the checked state is not written back into the topic.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchNotificationTopicEnabled, mCallback1, (androidx.databinding.InverseBindingListener)null);
    }
  }

  @Override
  public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
    switch (sourceId) {
      case 1: {
        com.alroren.platform.model.NotificationTopic item = mItem;
        com.alroren.platform.notifications.NotificationSettingsViewModel viewModel = mViewModel;
        // A toggle that arrives before both variables are set is dropped: the switch still changes
        // on screen, but the view model is not told.
        if (viewModel != null && item != null) {
          viewModel.onTopicToggled(item, callbackArg_1);
        }
        break;
      }
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
