/*
 * Shows an Alarm in fragment_alarm and passes switch toggles on to the AlarmViewModel. setItem
 * registers the item as observed field 0, so a change to its enabled property (or to all
 * properties) reaches onFieldChange and sets a dirty bit; the two setters also set bits and
 * request a rebind. executeBindings shows the time, repeat and checked state. It removes the
 * switch listener before setting the checked state and adds mCallback1 back afterwards, so a state
 * set by the code does not reach toggleAlarm. A flip by the user goes through mCallback1, with
 * source id 1, into _internalCallbackOnCheckedChanged and then to viewModel.toggleAlarm.
 */
package com.alroren.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alroren.platform.BR;
import com.alroren.platform.R;

/**
 * Binding slots: 0 is the root, 1 to 4 are tagged views, includes and views found by id.
 */
public class FragmentAlarmBindingImpl extends FragmentAlarmBinding implements com.alroren.platform.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only alarm_act_stream is found by id, in slot 4. Slots 1 to 3 are tagged views that the
        // binding writes to.
        sViewsWithIds.put(R.id.alarm_act_stream, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, indices 0 to 4, one for each index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, which setItem fills with the item.
        super(bindingComponent, root, 1
            , (android.widget.Switch) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.alarmActEnabled.setTag(null);
        this.alarmActTime.setTag(null);
        this.alarmActRepeat.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.alroren.platform.generated.callback.OnCheckedChangeListener(this, 1);
        // mCallback1 is already assigned at this point, so the first pass triggered by this call
        // can install it on the switch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is tied to no variable; it only makes the flags nonzero so that the
                // next pass applies everything.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.alroren.platform.alarm.AlarmViewModel) variable);
        }
        else if (BR.item == variableId) {
            // A value that is not an Alarm, or null, is cast here; a wrong type throws
            // ClassCastException.
            setItem((com.alroren.platform.model.Alarm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alroren.platform.alarm.AlarmViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable com.alroren.platform.model.Alarm item) {
        // This moves observed field 0 from the previous item to this one, so the old item's
        // changes stop triggering rebinds. With null, the old registration is only removed.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the item registered in setItem.
            case 0 :
                // item: a change of a property the layout reads
                if (fieldId == BR._all || fieldId == BR.enabled) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    // Returning true tells the base class to schedule a rebind. Changes to any
                    // other property of the item return false and leave the views as they are.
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
            // The flags are cleared inside the lock, so a change that arrives during this pass
            // sets a new bit and causes another pass.
            mDirtyFlags = 0;
        }
        com.alroren.platform.alarm.AlarmViewModel viewModel = mViewModel;
        com.alroren.platform.model.Alarm item = mItem;
        // Every expression is cheap, so any dirty bit re-applies all of them.
        if (dirtyFlags != 0) {
            // The listener is removed before setChecked below. Otherwise applying the item's own
            // state would fire mCallback1 and call toggleAlarm with a value that did not come from
            // the user.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.alarmActEnabled, null, (androidx.databinding.InverseBindingListener) null);
            java.lang.String itemTimeString = null;
            boolean itemEnabled = false;
            // For a null item the time text becomes null and the switch unchecked. setAlarmRepeat
            // still receives the null item.
            if (item != null) {
                itemTimeString = item.timeString();
                itemEnabled = item.isEnabled();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alarmActTime, itemTimeString);
            com.alroren.platform.widget.AlarmBindingAdapter.setAlarmRepeat(this.alarmActRepeat, item);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.alarmActEnabled, itemEnabled);
        }
        if (dirtyFlags != 0) {
            // The listener goes back only after the checked state is set, so from here on only
            // user toggles reach the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.alarmActEnabled, mCallback1, (androidx.databinding.InverseBindingListener) null);
        }
    }

    /**
     * This is called by mCallback1 when the switch changes. callbackArg_1 is the new checked
     * state. With a null view model the toggle is dropped, although the switch itself has already
     * flipped. The item is passed on as it is, even if it is null.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        com.alroren.platform.alarm.AlarmViewModel viewModel = mViewModel;
        com.alroren.platform.model.Alarm item = mItem;
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.toggleAlarm(item, callbackArg_1);
                }
                break;
            }
        }
    }
    /**
     * Created once in the constructor with source id 1. It is the listener that executeBindings
     * removes and adds back on each pass.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): item
        flag 2 (0x4L): item (observed)
        flag 3 (0x8L): null
    flag mapping end*/
}
