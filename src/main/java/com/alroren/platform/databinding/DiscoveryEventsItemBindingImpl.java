/*
 * Applies a DiscoveryContent to the discovery_events_item views. The constructor finds the
 * LinearLayout root, title, excerpt and image, then marks everything dirty. setEvents, also
 * reached through setVariable with BR.events, stores the content, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x2. executeBindings later takes and clears mDirtyFlags under
 * the object's lock; when any bit was set, it writes the title and excerpt, both null if no
 * content is set. mDirtyFlags is the state these calls share, and it is read and written inside
 * synchronized(this).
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
public class DiscoveryEventsItemBindingImpl extends DiscoveryEventsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image is found by its id rather than by a tag and lands in slot 3, after root 0,
        // title 1 and excerpt 2.
        sViewsWithIds.put(R.id.image, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DiscoveryEventsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DiscoveryEventsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: excerpt from slot 2,
        // image from slot 3, title from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tags used to locate these views, so getTag() on them returns null
        // afterwards.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.excerpt.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; any nonzero value makes the next pass rewrite both
                // texts.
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
        if (BR.events == variableId) {
            setEvents((com.alroren.platform.model.DiscoveryContent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEvents(@Nullable com.alroren.platform.model.DiscoveryContent events) {
        this.mEvents = events;
        synchronized(this) {
            // ORs in bit 0x1 so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.events);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setEvents that arrives during the
            // view writes sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alroren.platform.model.DiscoveryContent events = mEvents;
        // Every expression is cheap, so any dirty bit re-applies all of them.
        if (dirtyFlags != 0) {
            // Example: setEvents(null) leaves the flags at 0x1; here events is null, so both texts
            // are set to null and the views show empty text.
            java.lang.String eventsTitle = null;
            if (events != null) {
                eventsTitle = events.getTitle();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, eventsTitle);
            java.lang.String eventsExcerpt = null;
            if (events != null) {
                eventsExcerpt = events.getExcerpt();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.excerpt, eventsExcerpt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): events
        flag 1 (0x2L): null
    flag mapping end*/
}
