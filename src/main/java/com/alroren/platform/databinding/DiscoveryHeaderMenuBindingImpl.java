/*
 * Locates the discovery_header_menu views for DiscoveryHeaderMenuBinding: the FrameLayout root
 * sits in slot 0, and all eight child views are found by id in slots 1 to 8. With no variables and
 * no expressions, setVariable rejects every id and executeBindings only clears the flags, so once
 * the constructor has run nothing here changes the views. The 0x1 flag set by invalidateAll still
 * keeps hasPendingBindings true until a rebind pass clears it.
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
 * Binding slots: 0 is the root, 1 to 8 are tagged views, includes and views found by id.
 */
public class DiscoveryHeaderMenuBindingImpl extends DiscoveryHeaderMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the constructor; for example, brand is read
        // from bindings[2] and the search box from bindings[7].
        sViewsWithIds.put(R.id.discovery_btns_container, 1);
        sViewsWithIds.put(R.id.brand, 2);
        sViewsWithIds.put(R.id.location, 3);
        sViewsWithIds.put(R.id.type, 4);
        sViewsWithIds.put(R.id.genre, 5);
        sViewsWithIds.put(R.id.search_btn, 6);
        sViewsWithIds.put(R.id.search_box, 7);
        sViewsWithIds.put(R.id.search_close_btn, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DiscoveryHeaderMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DiscoveryHeaderMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor's parameters, so slot 2 (brand) comes before slot 1
        // (container).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the root has its tag cleared, because the children were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Overwrites the initial true, so every id, whether from BR or not, returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
