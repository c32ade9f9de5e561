/*
 * Drives the utilities home screen's views from three variables. selected shows the delete button
 * and the touch overlay, unselected shows the fake overlay, and the view model supplies the title
 * text through a LiveData. Each setter stores its value, sets one dirty bit and requests a rebind.
 * Only the view model is also registered for change callbacks, and its title LiveData is
 * registered again on every pass that reads it. executeBindings takes and clears the bits under
 * the lock, then updates only the views whose inputs changed; bit 0x10 from invalidateAll forces
 * all three groups.
 */
package com.alroren.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alroren.platform.BR;
import com.alroren.platform.R;
import com.alroren.platform.utilities.UtilitiesHomeViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FragmentUtilitiesHomeBindingImpl extends FragmentUtilitiesHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 5 and 6 hold views without expressions. Indices 0 to 4 are the root and the four
        // views with expressions, in the order passed to super below.
        sViewsWithIds.put(R.id.utilities_home_layout, 5);
        sViewsWithIds.put(R.id.list, 6);
    }
    /**
     * Bits: 0x1 title LiveData, 0x2 view model, 0x4 unselected, 0x8 selected, 0x10 full rebind.
     * Higher bits appear only in the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1;

    public FragmentUtilitiesHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUtilitiesHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for viewModel.title and 1 for the view model itself, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (FloatingActionButton) bindings[4]
            , (View) bindings[2]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[1]
            , (View) bindings[3]
            , (CoordinatorLayout) bindings[0]
            , (ConstraintLayout) bindings[5]
            );
        this.deleteFab.setTag(null);
        this.fakeOverlay.setTag(null);
        this.title.setTag(null);
        this.touchOverlay.setTag(null);
        this.utilitesHomeCoordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false, and a value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.unselected == variableId) {
            setUnselected((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((UtilitiesHomeViewModel) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUnselected(@Nullable Boolean Unselected) {
        // A plain Boolean is not observable, so nothing is registered; a new value takes effect
        // only through another call to this setter.
        this.mUnselected = Unselected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.unselected);
        super.requestRebind();
    }
    public void setViewModel(@Nullable UtilitiesHomeViewModel ViewModel) {
        // Registering slot 1 sends the view model's own change callbacks to onChangeViewModel. A
        // new view model also makes the next pass re-read the title LiveData, because 0x2 is part
        // of mask 0x13.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered only by updateLiveDataRegistration with the title LiveData,
                // which is what makes this cast hold.
                return onChangeViewModelTitle((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModel((UtilitiesHomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(LiveData<String> ViewModelTitle, int fieldId) {
        // A change to the LiveData's value arrives with BR._all and sets 0x1, so the next pass
        // reads getValue() again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(UtilitiesHomeViewModel ViewModel, int fieldId) {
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
            // Snapshot and clear under the lock, so a change that arrives during binding sets a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean Unselected = mUnselected;
        UtilitiesHomeViewModel ViewModel = mViewModel;
        Boolean Selected = mSelected;
        LiveData<String> ViewModelTitle = null;
        String TitlesGet = null;
        boolean unselectedBoolean = false;
        int fakeOverlayVISIBLEViewGONE = 0;
        int deleteFabVISIBLEViewGONE = 0;
        boolean selectedBoolean = false;

        // 0x14 means unselected or a full rebind. safeUnbox turns a null Boolean into false, so an
        // unset unselected hides the fake overlay.
        if ((dirtyFlags & 0x14L) != 0) {



                // read safeUnbox(unselected)
                unselectedBoolean = ViewDataBinding.safeUnbox(Unselected);
            if((dirtyFlags & 0x14L) != 0) {
                if(unselectedBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(unselected) ? View.VISIBLE : View.GONE
                fakeOverlayVISIBLEViewGONE = ((unselectedBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x13L) != 0) {

                // With no view model the title LiveData stays null, and registering null drops any
                // observer left on the previous one.
                if(ViewModel != null) {
                    // read viewModel.title
                    ViewModelTitle = ViewModel.getTitle();
                }
                // Registered again on every pass, so a view model with a different title LiveData
                // moves the observer. The library observes LiveData only while the binding has a
                // lifecycle owner.
                updateLiveDataRegistration(0, ViewModelTitle);


                // read viewModel.title.getValue()
                TitlesGet = ViewModelTitle != null ? ViewModelTitle.getValue() : null;
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // read safeUnbox(selected)
                selectedBoolean = ViewDataBinding.safeUnbox(Selected);
            if((dirtyFlags & 0x18L) != 0) {
                if(selectedBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read safeUnbox(selected) ? View.VISIBLE : View.GONE
                deleteFabVISIBLEViewGONE = ((selectedBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.deleteFab.setVisibility(deleteFabVISIBLEViewGONE);
            // touchOverlay shares the delete button's value, so the two always show and hide
            // together.
            this.touchOverlay.setVisibility(deleteFabVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.fakeOverlay.setVisibility(fakeOverlayVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The adapter compares the new text with the current text before setting it, and a
            // null title shows as empty.
            TextViewBindingAdapter.setText(this.title, TitlesGet);
        }
    }
}
