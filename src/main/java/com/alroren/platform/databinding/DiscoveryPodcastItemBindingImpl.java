/*
 * Binds one podcast item over four slots: the image (2) and splitter (3) are found by id, and the
 * title sits at slot 1 with its tag cleared. setPodcast stores the content and sets bit 0x1, and
 * invalidateAll sets 0x2; both request a rebind. executeBindings snapshots and clears the bits
 * under the lock. If any bit was set, it puts the podcast's title in the title view, or null when
 * there is no podcast. hasPendingBindings reports whether any bits remain.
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
public class DiscoveryPodcastItemBindingImpl extends DiscoveryPodcastItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
        // The splitter is mapped to slot 3 only so the base class can hold it; no expression
        // writes to it.
        sViewsWithIds.put(R.id.splitter, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DiscoveryPodcastItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DiscoveryPodcastItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title's tag is cleared here because it is mapped without an id entry. The image and
        // splitter are reached through sViewsWithIds.
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false, so the caller knows this layout has no such variable. A
        // value that is not a DiscoveryContent fails the cast.
        if (BR.podcast == variableId) {
            setPodcast((com.alroren.platform.model.DiscoveryContent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPodcast(@Nullable com.alroren.platform.model.DiscoveryContent podcast) {
        this.mPodcast = podcast;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.podcast);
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
        // The field is read once into a local, so the null check and getTitle use the same object
        // even if setPodcast runs meanwhile.
        com.alroren.platform.model.DiscoveryContent podcast = mPodcast;
        // Every expression is cheap, so any dirty bit re-applies all of them.
        if (dirtyFlags != 0) {
            java.lang.String podcastTitle = null;
            if (podcast != null) {
                podcastTitle = podcast.getTitle();
            }
            // Example: a null podcast leaves podcastTitle null, so the title view is given null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, podcastTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): podcast
        flag 1 (0x2L): null
    flag mapping end*/
}
