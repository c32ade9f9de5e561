/*
 * Connects the fragment_podcast layout to a PodcastViewModel variable and two included child
 * bindings, a header and a description. The constructor maps the view tree, hands the typed views
 * to the base class, adopts both children and marks everything dirty. A 64-bit dirty mask guarded
 * by the instance lock records what changed: setters and invalidateAll set bits, and
 * executeBindings swaps the mask to zero before rebinding the children. Invalidation, pending
 * checks and the lifecycle owner are each forwarded to both includes.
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
public class FragmentPodcastBindingImpl extends FragmentPodcastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count of six matches the array size passed to mapBindings; slot 1, the tagged
        // LinearLayout, hosts both includes, which land in slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
            new String[] {"podcast_header", "podcast_description"},
            new int[] {2, 3},
            new int[] {R.layout.podcast_header, R.layout.podcast_description});
        // Views without a binding tag are found by id, so podcast_tabs fills slot 4 and episode_rv
        // slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.podcast_tabs, 4);
        sViewsWithIds.put(R.id.episode_rv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentPodcastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPodcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 reserves no observer slots, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.alroren.platform.databinding.PodcastDescriptionBinding) bindings[3]
            , (com.alroren.platform.databinding.PodcastHeaderBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clearing the mapping tags frees the views' tags for ordinary use; setRootTag then
        // records this binding on the root so it can be looked up from the view.
        this.podcastSv.setTag(null);
        this.mboundView1.setTag(null);
        // Marking the includes as contained routes their rebind requests through this binding, so
        // they are rebound together with it.
        setContainedBinding(this.podcastHeader);
        setContainedBinding(this.podcastDesc);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit and replaces the initial all-ones mask; the
                // children keep their own masks and are invalidated separately.
                mDirtyFlags = 0x2L;
        }
        podcastHeader.invalidateAll();
        podcastDesc.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent can still report pending work, because each include keeps its own mask.
        if (podcastHeader.hasPendingBindings()) {
            return true;
        }
        if (podcastDesc.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.podcastViewModel == variableId) {
            setPodcastViewModel((com.alroren.platform.podcasthome.PodcastViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPodcastViewModel(@Nullable com.alroren.platform.podcasthome.PodcastViewModel podcastViewModel) {
        this.mPodcastViewModel = podcastViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.podcastViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        podcastHeader.setLifecycleOwner(lifecycleOwner);
        podcastDesc.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask under one lock means a change arriving during the pass
            // sets fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alroren.platform.podcasthome.PodcastViewModel podcastViewModel = mPodcastViewModel;
        executeBindingsOn(podcastHeader);
        executeBindingsOn(podcastDesc);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): podcastViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
