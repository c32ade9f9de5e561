/*
 * Implements the alarm row binding. Two values are observed, the Alarm in slot 0 and the
 * AlarmViewModel in slot 1, and their changes raise bits in mDirtyFlags that executeBindings
 * consumes to refresh only the affected views. The switch's checked state follows the alarm's
 * enabled property, while the time and repeat texts follow the alarm as a whole. User actions flow
 * the other way through two callbacks created in the constructor: the edit icon calls editAlarm
 * and the switch calls toggleAlarm on the view model, each reading the current item and view model
 * when the event happens.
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
import com.alroren.platform.alarm.AlarmViewModel;
import com.alroren.platform.model.Alarm;

public class ItemAlarmBindingImpl extends ItemAlarmBinding implements com.alroren.platform.generated.callback.OnClickListener.Listener, com.alroren.platform.generated.callback.OnCheckedChangeListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the divider is found by id, at index 5; the other views carry bindings and are located
    // through layout tags at indices 0 to 4.
    sViewsWithIds.put(R.id.divider_alarm_item, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemAlarmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemAlarmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Index order: 1 time text, 2 edit icon, 3 switch, 4 repeat text, 5 divider; index 0 is the
    // root, kept in mboundView0.
    super(bindingComponent, root, 2
        , (android.view.View) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.Switch) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.imageAlarmItemEdit.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.switchAlarmItemEnabled.setTag(null);
    this.textAlarmItemRepeat.setTag(null);
    this.textAlarmItemTime.setTag(null);
    setRootTag(root);
    mCallback5 = new com.alroren.platform.generated.callback.OnClickListener(this, 1);
    // Source ids 1 and 2 tell the callbacks apart, but each arrives through its own interface
    // method, so neither handler checks sourceId.
    mCallback6 = new com.alroren.platform.generated.callback.OnCheckedChangeListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-rebind bit and lies inside every mask executeBindings tests, so the
        // first pass sets the listeners, the checked state and both texts.
        mDirtyFlags = 0x8L;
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
      setItem((com.alroren.platform.model.Alarm) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.alroren.platform.alarm.AlarmViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable Alarm Item) {
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable AlarmViewModel ViewModel) {
    // Registered in slot 1 so that replacing it or a whole-object change raises 0x2; no view reads
    // the view model, so that bit alone updates nothing.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((com.alroren.platform.model.Alarm) object, fieldId);
      case 1 :
        return onChangeViewModel((com.alroren.platform.alarm.AlarmViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(com.alroren.platform.model.Alarm Item, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.enabled) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(com.alroren.platform.alarm.AlarmViewModel ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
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
    boolean itemEnabled = false;
    com.alroren.platform.model.Alarm item = mItem;
    com.alroren.platform.alarm.AlarmViewModel viewModel = mViewModel;
    java.lang.String itemTimeString14 = null;

    // Mask 0xd is 0x1|0x4|0x8. If item is null the defaults stay, leaving the switch unchecked and
    // the time text empty.
    if ((dirtyFlags & 0xdL) != 0) {
        if (item != null) {
          // read item.enabled
          itemEnabled = item.isEnabled();
        }
        // Mask 0x9 leaves out 0x4: with flags 0x4 alone, 0x4 & 0x9 is 0, so the time string is not
        // read.
        if ((dirtyFlags & 0x9L) != 0 && item != null) {
          // read item.timeString()
          itemTimeString14 = item.timeString();
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {
      this.imageAlarmItemEdit.setOnClickListener(mCallback5);
      // The inverse listener is null, so the switch reports changes only through the callback and
      // never writes back into item.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAlarmItemEnabled, mCallback6, (androidx.databinding.InverseBindingListener)null);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAlarmItemEnabled, itemEnabled);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // Receives the alarm itself, which may be null.
      com.alroren.platform.widget.AlarmBindingAdapter.setAlarmRepeat(this.textAlarmItemRepeat, item);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAlarmItemTime, itemTimeString14);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    com.alroren.platform.model.Alarm item = mItem;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    com.alroren.platform.alarm.AlarmViewModel viewModel = mViewModel;

    // A null view model drops the click; item is passed on as it is, even when null.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.editAlarm(item);
    }
  }
  @Override
  public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
    com.alroren.platform.model.Alarm item = mItem;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    com.alroren.platform.alarm.AlarmViewModel viewModel = mViewModel;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      // callbackArg_1 is the switch's new checked state.
      viewModel.toggleAlarm(item, callbackArg_1);
    }
  }
  private final android.view.View.OnClickListener mCallback5;
  private final android.widget.CompoundButton.OnCheckedChangeListener mCallback6;
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): item.enabled
      flag 3 (0x8L): null
    flag mapping end*/
}
