/*
 * Binds fragment_home so the swipe-to-refresh spinner follows the view model's isRefreshing
 * LiveData. Setting the view model sets bit 0x1. An emission from the observed LiveData reaches
 * onFieldChange on observed slot 0 and sets bit 0x2, and invalidateAll sets 0x4. executeBindings
 * runs when any bit is set: it re-reads isRefreshing, moves the LiveData observation onto slot 0
 * and pushes the unboxed value to the SwipeRefreshLayout.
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
 * Binding slots: 0 is the root, 1 to 3 are tagged views, includes and views found by id.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // list and empty are found by id. swipeContainer is not listed, so it fills slot 1 as the
        // tagged view.
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.empty, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field slot, used for the isRefreshing LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that was used to locate this view during mapping.
        this.swipeContainer.setTag(null);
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
        if (BR.homeViewModel == variableId) {
            setHomeViewModel((com.alroren.platform.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHomeViewModel(@Nullable com.alroren.platform.HomeViewModel homeViewModel) {
        // The view model itself is not observed. Only its isRefreshing LiveData is, once
        // executeBindings registers it.
        this.mHomeViewModel = homeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homeViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // homeViewModel.isRefreshing(): the LiveData emitted a new value
                if (fieldId == BR._all) {
                    // Only BR._all, the id a LiveData emission arrives with, counts here.
                    // Returning true tells the base class to schedule a rebind.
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
        com.alroren.platform.HomeViewModel homeViewModel = mHomeViewModel;
        // Every expression is cheap, so any dirty bit re-applies all of them.
        if (dirtyFlags != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> homeViewModelIsRefreshing = null;
            java.lang.Boolean refreshing = null;
            if (homeViewModel != null) {
                homeViewModelIsRefreshing = homeViewModel.isRefreshing();
            }
            // Re-registering on every pass keeps slot 0 on the current view model's LiveData. A
            // null argument drops the old observation, so a replaced view model stops driving the
            // spinner.
            updateLiveDataRegistration(0, homeViewModelIsRefreshing);
            if (homeViewModelIsRefreshing != null) {
                refreshing = homeViewModelIsRefreshing.getValue();
            }
            // safeUnbox turns null into false. For example, a null view model gives a null
            // LiveData, refreshing stays null, and setRefreshing(false) stops the spinner.
            this.swipeContainer.setRefreshing(safeUnbox(refreshing));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeViewModel
        flag 1 (0x2L): homeViewModel.isRefreshing()
        flag 2 (0x4L): null
    flag mapping end*/
}
