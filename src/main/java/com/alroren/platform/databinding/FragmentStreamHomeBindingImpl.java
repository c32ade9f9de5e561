/*
 * Implements the stream home binding by keeping a bitmask of changed inputs. Each setter stores
 * its value, sets its bit, notifies observers and requests a rebind. The view model is also
 * observed in slot 0, so a change to its streamSectionTitle, or to all of its properties, sets a
 * bit through onFieldChange. executeBindings takes the mask and clears it under the lock, then
 * recomputes only the outputs whose bits are set. Those outputs are the title text and the VISIBLE
 * or GONE state of the two overlays and the delete button.
 */
package com.alroren.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alroren.platform.BR;
import com.alroren.platform.R;

public class FragmentStreamHomeBindingImpl extends FragmentStreamHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views carry no binding expressions and are found by id into slots 5 and 6,
        // after the five tagged views in slots 0 to 4, giving an array size of 7.
        sViewsWithIds.put(R.id.stream_home_layout, 5);
        sViewsWithIds.put(R.id.list, 6);
    }

    public FragmentStreamHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentStreamHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used by the view model; the array indices map as fab 4, fakeOverlay
        // 2, list 6, coordinator 0, layout 5, title 1, touchOverlay 3.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Only the five views found through binding tags are cleared; list and streamHomeLayout
        // were found by id and keep their tags.
        this.deleteFab.setTag(null);
        this.fakeOverlay.setTag(null);
        this.streamHomeCoordinator.setTag(null);
        this.title.setTag(null);
        this.touchOverlay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in every mask that executeBindings tests (0x19, 0x12 and
                // 0x14), so a full invalidation updates the title and all three visibilities.
                mDirtyFlags = 0x10L;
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
        if (BR.streamHomeViewModel == variableId) {
            setStreamHomeViewModel((com.alroren.platform.stream.StreamHomeViewModel) variable);
        }
        else if (BR.unselected == variableId) {
            setUnselected((java.lang.Boolean) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStreamHomeViewModel(@Nullable com.alroren.platform.stream.StreamHomeViewModel StreamHomeViewModel) {
        // Slot 0 is moved from the previous view model to this one, so later property changes
        // arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, StreamHomeViewModel);
        this.mStreamHomeViewModel = StreamHomeViewModel;
        synchronized(this) {
            // 0x1 is part of mask 0x19, so the title is re-read on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.streamHomeViewModel);
        super.requestRebind();
    }
    @Override
    public void setUnselected(@Nullable java.lang.Boolean Unselected) {
        this.mUnselected = Unselected;
        synchronized(this) {
            // 0x2 is part of mask 0x12, which drives only fakeOverlay.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.unselected);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // 0x4 is part of mask 0x14, which drives deleteFab and touchOverlay.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStreamHomeViewModel((com.alroren.platform.stream.StreamHomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStreamHomeViewModel(com.alroren.platform.stream.StreamHomeViewModel StreamHomeViewModel, int fieldId) {
        // BR._all means every property of the view model may have changed, so the title is marked
        // through the same bit a new view model sets.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.streamSectionTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other view model properties affect no view here, so returning false avoids a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String streamHomeViewModelStreamSectionTitle = null;
        com.alroren.platform.stream.StreamHomeViewModel streamHomeViewModel = mStreamHomeViewModel;
        java.lang.Boolean unselected = mUnselected;
        java.lang.Boolean selected = mSelected;
        int unselectedViewVISIBLEViewGONE = 0;
        int selectedViewVISIBLEViewGONE = 0;

        // 0x19 covers a new view model, a title change and a full refresh; with a null view model
        // the title stays null.
        if ((dirtyFlags & 0x19L) != 0) {


                if (streamHomeViewModel != null) {
                    // read streamHomeViewModel.streamSectionTitle
                    streamHomeViewModelStreamSectionTitle = streamHomeViewModel.getStreamSectionTitle();
                }
        }
        // safeUnbox turns null into false, so unselected TRUE gives VISIBLE, while FALSE or null
        // gives GONE for fakeOverlay.
        if ((dirtyFlags & 0x12L) != 0) {

                    // read com.alroren.platform.databinding.FragmentStreambottomBinding.safeUnbox(unselected)
                    boolean unselectedJavaLangBooleanFalse = false;
                    // read com.alroren.platform.databinding.FragmentStreambottomBinding.safeUnbox(unselected)
                    unselectedJavaLangBooleanFalse = com.alroren.platform.databinding.FragmentStreambottomBinding.safeUnbox(unselected);



                    // The result of the conditional is recorded in the local mask as 0x40 for true
                    // and 0x20 for false.
                    if((dirtyFlags & 0x12L) != 0) {
                        if(unselectedJavaLangBooleanFalse) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read com.alroren.platform.databinding.FragmentStreambottomBinding.safeUnbox(unselected) ? VISIBLE : GONE
                    unselectedViewVISIBLEViewGONE = (com.alroren.platform.databinding.FragmentStreambottomBinding.safeUnbox(unselected)) ? View.VISIBLE : View.GONE;
        }
        // Same unboxing as for unselected: selected TRUE shows the delete button and touch
        // overlay, while FALSE or null hides both.
        if ((dirtyFlags & 0x14L) != 0) {

                    // read com.alroren.platform.databinding.FragmentStreambottomBinding.safeUnbox(selected)
                    boolean selectedJavaLangBooleanFalse = false;
                    // read com.alroren.platform.databinding.FragmentStreambottomBinding.safeUnbox(selected)
                    selectedJavaLangBooleanFalse = com.alroren.platform.databinding.FragmentStreambottomBinding.safeUnbox(selected);



                    if((dirtyFlags & 0x14L) != 0) {
                        if(selectedJavaLangBooleanFalse) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read com.alroren.platform.databinding.FragmentStreambottomBinding.safeUnbox(selected) ? VISIBLE : GONE
                    selectedViewVISIBLEViewGONE = (com.alroren.platform.databinding.FragmentStreambottomBinding.safeUnbox(selected)) ? View.VISIBLE : View.GONE;
        }
        // Both views share one computed value under one mask, so deleteFab and touchOverlay always
        // have the same visibility.
        if ((dirtyFlags & 0x14L) != 0) {

            this.deleteFab.setVisibility(selectedViewVISIBLEViewGONE);
            this.touchOverlay.setVisibility(selectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.fakeOverlay.setVisibility(unselectedViewVISIBLEViewGONE);
        }
        // The text is set through TextViewBindingAdapter rather than directly on the TextView, so
        // the title goes through the library's adapter.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, streamHomeViewModelStreamSectionTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): streamHomeViewModel
        flag 1 (0x2L): unselected
        flag 2 (0x4L): selected
        flag 3 (0x8L): streamHomeViewModel.streamSectionTitle
        flag 4 (0x10L): null
        flag 5 (0x20L): unselected ? View.VISIBLE : View.GONE
        flag 6 (0x40L): unselected ? View.VISIBLE : View.GONE
        flag 7 (0x80L): selected ? View.VISIBLE : View.GONE
        flag 8 (0x100L): selected ? View.VISIBLE : View.GONE
    flag mapping end*/
}
