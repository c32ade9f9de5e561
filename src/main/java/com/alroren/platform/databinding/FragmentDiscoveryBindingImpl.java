/*
 * Binds the discovery layout and drives one expression: the SwipeRefreshLayout's refreshing state
 * follows the view model's isDiscoveryLoading LiveData. Setting the model, an emission from that
 * LiveData, or invalidateAll each set a bit in mDirtyFlags and lead to a rebind; executeBindings
 * swaps the flags to zero under the lock, re-registers the LiveData observer and applies its
 * value. The included header menu binding is kept in step, since invalidation, pending checks, the
 * lifecycle owner and rebinds are forwarded to it.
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
public class FragmentDiscoveryBindingImpl extends FragmentDiscoveryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 5 matches the binding array; entry 0 registers the discovery_header_menu include
        // under the root and puts its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"discovery_header_menu"},
            new int[] {1},
            new int[] {R.layout.discovery_header_menu});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are found by id; slot 2, the SwipeRefreshLayout, has no entry here and is
        // found through its tag instead.
        sViewsWithIds.put(R.id.discovery_rv, 3);
        sViewsWithIds.put(R.id.pointless_view, 4);
    }

    public FragmentDiscoveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDiscoveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 of the observed-field table holds the isDiscoveryLoading
        // LiveData, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.alroren.platform.databinding.DiscoveryHeaderMenuBinding) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.discoveryLayout.setTag(null);
        this.refreshLayout.setTag(null);
        // Makes this binding the header's parent, so the header's rebinds run as part of this
        // binding's pass.
        setContainedBinding(this.headerMenu);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit; any nonzero word makes executeBindings reapply every
                // expression.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so both layouts rebind together.
        headerMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the header alone still makes this binding report pending work.
        if (headerMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.discoveryViewModel == variableId) {
            setDiscoveryViewModel((com.alroren.platform.discovery.DiscoveryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDiscoveryViewModel(@Nullable com.alroren.platform.discovery.DiscoveryViewModel discoveryViewModel) {
        this.mDiscoveryViewModel = discoveryViewModel;
        synchronized(this) {
            // Bit 0 marks the model as changed; notifyPropertyChanged then tells this binding's
            // own listeners about the discoveryViewModel property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.discoveryViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so any LiveData the header observes uses the same lifecycle owner.
        headerMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // discoveryViewModel.isDiscoveryLoading(): the LiveData emitted a new value
                if (fieldId == BR._all) {
                    synchronized(this) {
                        // Only a whole-object change sets bit 1; returning true asks for a rebind,
                        // false means nothing here depends on the change.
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
        com.alroren.platform.discovery.DiscoveryViewModel discoveryViewModel = mDiscoveryViewModel;
        // Every expression is cheap, so any dirty bit re-applies all of them.
        if (dirtyFlags != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> discoveryViewModelIsDiscoveryLoading = null;
            java.lang.Boolean loading = null;
            if (discoveryViewModel != null) {
                discoveryViewModelIsDiscoveryLoading = discoveryViewModel.isDiscoveryLoading();
            }
            // Re-registering on each pass moves the observer to the current model's LiveData, or
            // drops it when the model is null.
            updateLiveDataRegistration(0, discoveryViewModelIsDiscoveryLoading);
            if (discoveryViewModelIsDiscoveryLoading != null) {
                loading = discoveryViewModelIsDiscoveryLoading.getValue();
            }
            // safeUnbox turns null into false, so with no model or no emitted value the spinner is
            // off; a LiveData holding TRUE shows it.
            this.refreshLayout.setRefreshing(safeUnbox(loading));
        }
        // Runs the header's pending bindings in the same pass, after this layout's own.
        executeBindingsOn(headerMenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discoveryViewModel
        flag 1 (0x2L): discoveryViewModel.isDiscoveryLoading()
        flag 2 (0x4L): null
    flag mapping end*/
}
