/*
 * Implements the add-alarm button binding. The constructor takes the root frame and the button
 * from the mapped views, creates one click callback and requests a first rebind. That first
 * executeBindings pass attaches the callback to the button, and a click then calls addAlarm on
 * whichever view model is current at that moment. setItem also registers the view model for change
 * notifications in slot 0, though only whole-object changes mark it dirty and no view depends on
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
import com.alroren.platform.alarm.AlarmViewModel;

public class ItemAddAlarmButtonBindingImpl extends ItemAddAlarmButtonBinding implements com.alroren.platform.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Both are null, so mapBindings finds the root and the button only through their layout tags,
    // which the constructor then clears.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ItemAddAlarmButtonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemAddAlarmButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[1]
        );
    this.buttonAlarmFooterAdd.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Source id 1 comes back as sourceId in _internalCallbackOnClick, which ignores it because
    // this binding has only one callback.
    mCallback1 = new com.alroren.platform.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.item == variableId) {
      setItem((com.alroren.platform.alarm.AlarmViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable AlarmViewModel Item) {
    // Slot 0 must match the case handled in onFieldChange; registering a new value removes the
    // listener from the previous one.
    updateRegistration(0, Item);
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
        return onChangeItem((com.alroren.platform.alarm.AlarmViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(com.alroren.platform.alarm.AlarmViewModel Item, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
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
    com.alroren.platform.alarm.AlarmViewModel item = mItem;

    // Only the 0x2 bit set by invalidateAll attaches the listener. A setItem alone raises 0x1,
    // which fails this mask, and it needs no rebind because the callback reads mItem on each
    // click.
    if ((dirtyFlags & 0x2L) != 0) {
      this.buttonAlarmFooterAdd.setOnClickListener(mCallback1);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    com.alroren.platform.alarm.AlarmViewModel item = mItem;
    if (item != null) {
      item.addAlarm();
    }
  }
  private final android.view.View.OnClickListener mCallback1;
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
