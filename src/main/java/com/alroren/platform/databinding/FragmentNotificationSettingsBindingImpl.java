/*
 * Binds fragment_notification_settings so the progress bar shows while the view model's isLoading
 * LiveData holds true. Setting the view model sets bit 0x1. An emission from the observed LiveData
 * sets 0x2 through onFieldChange, and invalidateAll sets 0x4. Any set bit makes executeBindings
 * re-read isLoading, re-register the LiveData on observed slot 0 and set the progress bar's
 * visibility.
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
 * Binding slots: 0 is the root, 1 to 2 are tagged views, includes and views found by id.
 */
public class FragmentNotificationSettingsBindingImpl extends FragmentNotificationSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by id; the progress bar is the tagged view in slot 1.
        sViewsWithIds.put(R.id.list_notification_settings, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentNotificationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field slot, filled with the isLoading LiveData during each bind.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressNotificationSettings.setTag(null);
        setRootTag(root);
        // listeners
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
        if (BR.viewModel == variableId) {
            // An argument of another type fails with ClassCastException, and unknown ids return
            // false.
            setViewModel((com.alroren.platform.notifications.NotificationSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alroren.platform.notifications.NotificationSettingsViewModel viewModel) {
        // The view model itself is not observed. Only the LiveData it returns from isLoading is.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // viewModel.isLoading(): the LiveData emitted a new value
                if (fieldId == BR._all) {
                    // Only BR._all, the id a LiveData emission arrives with, sets 0x2. Returning
                    // true makes the base class schedule a rebind.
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
            // The flags are read and cleared together under the lock, so bits set by a concurrent
            // setter are not lost but trigger another bind.
            mDirtyFlags = 0;
        }
        com.alroren.platform.notifications.NotificationSettingsViewModel viewModel = mViewModel;
        // Every expression is cheap, so any dirty bit re-applies all of them.
        if (dirtyFlags != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
            java.lang.Boolean loading = null;
            if (viewModel != null) {
                viewModelIsLoading = viewModel.isLoading();
            }
            // Called on every pass so the observation follows the current view model. Passing null
            // drops any earlier LiveData, so an old model no longer toggles the bar.
            updateLiveDataRegistration(0, viewModelIsLoading);
            if (viewModelIsLoading != null) {
                loading = viewModelIsLoading.getValue();
            }
            // null and false both give GONE. For example, a null view model leaves loading null,
            // safeUnbox yields false, and the bar hides.
            this.progressNotificationSettings.setVisibility((safeUnbox(loading)) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isLoading()
        flag 2 (0x4L): null
    flag mapping end*/
}
