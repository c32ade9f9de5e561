/*
 * Binds one stream item. mapBindings fills three slots, with the stream image found by id at 2 and
 * the title at 1. The constructor clears the root's and title's tags, attaches itself to the root
 * and marks itself dirty. setStream stores the content and sets bit 0x1, and invalidateAll sets
 * 0x2; both request a rebind. executeBindings takes and clears the bits under the lock, then
 * writes the stream's title to the title view, or null when there is no stream.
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
public class DiscoveryStreamItemBindingImpl extends DiscoveryStreamItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stream_image, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DiscoveryStreamItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, title and stream image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DiscoveryStreamItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits. executeBindings treats any nonzero value as a
                // full pass, so it does not matter which bit remains.
                mDirtyFlags = 0x2L;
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
        // Only BR.stream is accepted, and a value of another type fails the cast inside setStream.
        if (BR.stream == variableId) {
            setStream((com.alroren.platform.model.DiscoveryContent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStream(@Nullable com.alroren.platform.model.DiscoveryContent stream) {
        this.mStream = stream;
        // The bit is set under the same lock that executeBindings uses to read and clear. It is
        // therefore either seen by the snapshot in progress or left for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stream);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alroren.platform.model.DiscoveryContent stream = mStream;
        // Every expression is cheap, so any dirty bit re-applies all of them.
        if (dirtyFlags != 0) {
            // Example: a null stream or a null title both leave the text null.
            java.lang.String streamTitle = null;
            if (stream != null) {
                streamTitle = stream.getTitle();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, streamTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stream
        flag 1 (0x2L): null
    flag mapping end*/
}
