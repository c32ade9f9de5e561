/*
 * Binds the single discovery feed layout and wires its add-to-home button to the view model. Each
 * of the three setters stores its value, sets its own bit in mDirtyFlags and asks for a rebind;
 * executeBindings clears the flags and attaches the one click listener. A click reads the model,
 * feed id and title at that moment and calls addToHomeClick with them. No field is observed, and
 * the included header binding receives the same invalidation, pending checks, lifecycle owner and
 * rebinds.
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
public class FragmentDiscoverySingleBindingImpl extends FragmentDiscoverySingleBinding implements com.alroren.platform.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 4 matches the binding array; entry 0 puts the discovery_single_header include's
        // binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"discovery_single_header"},
            new int[] {1},
            new int[] {R.layout.discovery_single_header});
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id; the button in slot 2 is found through its tag.
        sViewsWithIds.put(R.id.discovery_single_rv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDiscoverySingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDiscoverySingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing here is observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.alroren.platform.databinding.DiscoverySingleHeaderBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the button's tag once it has been mapped into slot 2.
        this.addToHomeBtn.setTag(null);
        setContainedBinding(this.header);
        setRootTag(root);
        // listeners
        mCallback1 = new com.alroren.platform.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit; any nonzero word makes executeBindings reapply every
                // expression.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated too, so both layouts rebind together.
        header.invalidateAll();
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
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the id against each variable in turn; an unknown id leaves every field unchanged
        // and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.alroren.platform.discovery.DiscoveryViewModel) variable);
        }
        else if (BR.feedId == variableId) {
            setFeedId((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alroren.platform.discovery.DiscoveryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0 for the model, bit 1 for feedId and bit 2 for title, per the flag table below.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setFeedId(@Nullable java.lang.String feedId) {
        this.mFeedId = feedId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.feedId);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so any LiveData the header observes uses the same lifecycle owner.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no field of this layout is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alroren.platform.discovery.DiscoveryViewModel viewModel = mViewModel;
        java.lang.String feedId = mFeedId;
        java.lang.String title = mTitle;
        // Every expression is cheap, so any dirty bit re-applies all of them.
        if (dirtyFlags != 0) {
        }
        if (dirtyFlags != 0) {
            // The same listener instance is set on each rebind; it reads current values at click
            // time, so changed variables need no new listener.
            this.addToHomeBtn.setOnClickListener(mCallback1);
        }
        executeBindingsOn(header);
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read when clicked rather than when bound, so the latest setter values are used.
        com.alroren.platform.discovery.DiscoveryViewModel viewModel = mViewModel;
        java.lang.String feedId = mFeedId;
        java.lang.String title = mTitle;
        switch(sourceId) {
            case 1: {
                // With no model set, a click does nothing.
                if (viewModel != null) {
                    viewModel.addToHomeClick(feedId, title);
                }
                break;
            }
        }
    }
    /**
     * Created once in the constructor and shared by every rebind.
     */
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): feedId
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
