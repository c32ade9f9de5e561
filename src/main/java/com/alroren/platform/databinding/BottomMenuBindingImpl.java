/*
 * Keeps the bottom menu's selected button in step with the view model's selectedTab LiveData.
 * setViewModel registers the new view model as observable slot 1, sets its dirty bit and requests
 * a rebind. executeBindings then reads selectedTab, registers it as slot 0 so that value changes
 * reach onFieldChange, and marks a button selected only when the value is 1, 2 or 3. The three
 * mask bits stand for a tab change, a view model change and full invalidation.
 */
package com.alroren.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alroren.platform.BR;

public class BottomMenuBindingImpl extends BottomMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes. Only the divider has an id without an expression (slot 4); the container
        // and the three buttons take slots 0 to 3 from their binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.alroren.platform.R.id.bottom_divider, 4);
    }

    public BottomMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the LiveData in slot 0 and the view model in slot 1. Buttons
        // map as bindings[1] home, bindings[2] discover and bindings[3] search.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            );
        // Clears the binding tags read during mapping from the container and the three buttons.
        this.bottomNavMenu.setTag(null);
        this.menuDiscover.setTag(null);
        this.menuHome.setTag(null);
        this.menuSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4, the full-rebind bit, replaces any other pending bits and falls inside the
                // 0x7 mask used during binding.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.alroren.platform.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alroren.platform.MainViewModel ViewModel) {
        // Moves the slot-1 observer from the previous view model to this one; passing null removes
        // it.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewModel variable changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is selectedTab and slot 1 is the view model. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedTab((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.alroren.platform.MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTab(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSelectedTab, int fieldId) {
        // Only BR._all sets bit 0x1 and returns true. That is the id a LiveData value change is
        // reported with, so any new tab value leads to a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.alroren.platform.MainViewModel ViewModel, int fieldId) {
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
            // The mask is copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alroren.platform.MainViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedTabGetValue1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedTabGetValue2 = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedTab = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedTabGetValue = false;
        int viewModelSelectedTabGetValueInt = 0;

        // 0x7 covers all three bits, so a tab change, a view model change or full invalidation
        // each recompute the selection.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelSelectedTab = viewModel.getSelectedTab();
            }
            // Registering slot 0 with a null LiveData, when the view model is null, drops any
            // observer left on an earlier LiveData.
            updateLiveDataRegistration(0, viewModelSelectedTab);
            // safeUnbox turns a null value into 0, which matches none of 1 to 3, so all three
            // buttons end up unselected. With a value of 2, discover is selected and home and
            // search are not.
            viewModelSelectedTabGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedTab != null ? viewModelSelectedTab.getValue() : null);
            // tab 1 is home, tab 2 is discover, tab 3 is search
            androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedTabGetValue = viewModelSelectedTabGetValueInt == 2;
            androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedTabGetValue1 = viewModelSelectedTabGetValueInt == 1;
            androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedTabGetValue2 = viewModelSelectedTabGetValueInt == 3;
        }

        // Uses the same mask as the calculation above, so the buttons are only touched when the
        // booleans were just computed.
        if ((dirtyFlags & 0x7L) != 0) {
            this.menuDiscover.setSelected(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedTabGetValue);
            this.menuHome.setSelected(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedTabGetValue1);
            this.menuSearch.setSelected(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedTabGetValue2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedTab
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
