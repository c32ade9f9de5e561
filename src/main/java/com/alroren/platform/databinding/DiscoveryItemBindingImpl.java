/*
 * Fills the discovery_item row from a DiscoveryFeed. The constructor finds the FrameLayout root
 * (slot 0), the tagged title (1) and description (2), and six views by id (3 to 8), then marks the
 * binding dirty. setDiscovery, called directly or through setVariable with BR.discovery, stores
 * the feed, sets bit 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings takes and
 * clears mDirtyFlags under the object's lock and, if any bit was set, writes the feed's title and
 * description, both null when no feed is set.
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
public class DiscoveryItemBindingImpl extends DiscoveryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 3);
        sViewsWithIds.put(R.id.add_to_home, 4);
        sViewsWithIds.put(R.id.added_to_home, 5);
        sViewsWithIds.put(R.id.delete, 6);
        sViewsWithIds.put(R.id.foreground, 7);
        // Slots 3 to 8 hold the id-found views in the order the constructor casts them:
        // background, add-to-home, added-to-home, delete, foreground, image.
        sViewsWithIds.put(R.id.image, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DiscoveryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DiscoveryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slot 4 (addToHome) comes first and
        // slot 1 (title) last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Only root, title and description were found by tag, so only their tags are cleared.
        this.description.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. Assigning it rather than ORing drops bit 0x1,
                // which changes nothing here because any bit rewrites both texts.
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
        // Only BR.discovery is accepted; a non-DiscoveryFeed value for it throws
        // ClassCastException, and other ids return false.
        if (BR.discovery == variableId) {
            setDiscovery((com.alroren.platform.model.DiscoveryFeed) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDiscovery(@Nullable com.alroren.platform.model.DiscoveryFeed discovery) {
        this.mDiscovery = discovery;
        synchronized(this) {
            // Example: with the flags at 0, this makes them 0x1, so hasPendingBindings returns
            // true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.discovery);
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
        com.alroren.platform.model.DiscoveryFeed discovery = mDiscovery;
        // Every expression is cheap, so any dirty bit re-applies all of them.
        if (dirtyFlags != 0) {
            java.lang.String discoveryTitle = null;
            java.lang.String discoveryDescription = null;
            // One null check covers both getters; with no feed, both texts become null and the
            // views show empty text.
            if (discovery != null) {
                discoveryTitle = discovery.getTitle();
                discoveryDescription = discovery.getDescription();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, discoveryTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, discoveryDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discovery
        flag 1 (0x2L): null
    flag mapping end*/
}
