/*
 * Implements the fragment_call_to_action binding: it places the views into six slots and shows or
 * hides two overlays and the delete button according to the selected and unselected flags. Each
 * setter stores its value, sets a bit under the object's lock and requests a rebind.
 * executeBindings takes and clears the bits, then sets all three visibilities. selected controls
 * touchOverlay and deleteFab together, and unselected controls only fakeOverlay. The two flags are
 * independent, so both true shows all three views and both false hides them all.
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
 * Binding slots: 0 is the root, 1 to 5 are tagged views, includes and views found by id.
 */
public class FragmentCallToActionBindingImpl extends FragmentCallToActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 4 and 5. Slots 1 to 3 are the tagged views whose visibility
        // is bound.
        sViewsWithIds.put(R.id.call_to_action_layout, 4);
        sViewsWithIds.put(R.id.list, 5);
    }

    public FragmentCallToActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCallToActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and is also passed as callToActionCoordinator, so no separate root
        // field is needed.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.callToActionCoordinator.setTag(null);
        this.fakeOverlay.setTag(null);
        this.touchOverlay.setTag(null);
        this.deleteFab.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) is tied to no variable; it only makes the flags nonzero and forces a
                // full pass.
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
            // The value is cast to Boolean, so any other type throws ClassCastException here. null
            // is accepted.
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
    public void setSelected(@Nullable java.lang.Boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void setUnselected(@Nullable java.lang.Boolean unselected) {
        this.mUnselected = unselected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.unselected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so nothing here can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock, so a setter that runs during the pass sets a
            // new bit and causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = mSelected;
        java.lang.Boolean unselected = mUnselected;
        // Every expression is cheap, so any dirty bit re-applies all of them.
        if (dirtyFlags != 0) {
            // safeUnbox turns null into false, so a null flag gives GONE. For example, selected
            // true and unselected null show touchOverlay and deleteFab and hide fakeOverlay.
            this.fakeOverlay.setVisibility((safeUnbox(unselected)) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.touchOverlay.setVisibility((safeUnbox(selected)) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.deleteFab.setVisibility((safeUnbox(selected)) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): unselected
        flag 2 (0x4L): null
    flag mapping end*/
}
