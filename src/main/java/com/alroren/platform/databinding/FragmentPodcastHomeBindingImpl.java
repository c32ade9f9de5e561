/*
 * Applies the fragment_podcast_home expressions: the section title comes from a
 * PodcastHomeViewModel, and the visibility of two overlays and the delete button comes from the
 * selected and unselected flags. Each setter records a dirty bit and requests a rebind. The view
 * model is also registered as observed field 0, so its property changes come back through
 * onFieldChange and set a bit of their own. executeBindings snapshots and clears the mask under
 * the instance lock, then rewrites the views from the current field values.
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
 * Binding slots: 0 is the root, 1 to 6 are tagged views, includes and views found by id.
 */
public class FragmentPodcastHomeBindingImpl extends FragmentPodcastHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layout is included here, so there are no child bindings to adopt or forward calls to.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these two views are found by id; slots 1 to 4 come from binding tags, and slot 0 is
        // the root.
        sViewsWithIds.put(R.id.podcast_home_layout, 5);
        sViewsWithIds.put(R.id.list, 6);
    }

    public FragmentPodcastHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPodcastHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot that setPodcastHomeViewModel
        // fills.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.podcastHomeCoordinator.setTag(null);
        this.title.setTag(null);
        this.fakeOverlay.setTag(null);
        this.touchOverlay.setTag(null);
        this.deleteFab.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer has already set the mask to all ones, and this narrows it
                // to the invalidate-all bit 0x10, which is still non-zero and so still triggers a
                // full rebind.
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
        if (BR.podcastHomeViewModel == variableId) {
            setPodcastHomeViewModel((com.alroren.platform.podcasthome.PodcastHomeViewModel) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (BR.unselected == variableId) {
            setUnselected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPodcastHomeViewModel(@Nullable com.alroren.platform.podcasthome.PodcastHomeViewModel podcastHomeViewModel) {
        // Registering before the field is stored moves the listener from the previous view model
        // to the new one; passing null only drops observation.
        updateRegistration(0, podcastHomeViewModel);
        this.mPodcastHomeViewModel = podcastHomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.podcastHomeViewModel);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void setUnselected(@Nullable java.lang.Boolean unselected) {
        this.mUnselected = unselected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.unselected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // podcastHomeViewModel: a change of a property the layout reads
                if (fieldId == BR._all || fieldId == BR.podcastSectionTitle) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    // Returning true makes the base class request a rebind for this change;
                    // BR._all arrives when the whole object reports a change.
                    return true;
                }
                // Changes to view model properties the layout does not read are ignored, so no
                // rebind is requested.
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
        // Fields are copied to locals once, so every expression in this pass sees the same values;
        // a setter running afterwards sets a new bit on the zeroed mask and triggers another pass.
        com.alroren.platform.podcasthome.PodcastHomeViewModel podcastHomeViewModel = mPodcastHomeViewModel;
        java.lang.Boolean selected = mSelected;
        java.lang.Boolean unselected = mUnselected;
        // Every expression is cheap, so any dirty bit re-applies all of them.
        if (dirtyFlags != 0) {
            // A null view model leaves the title null, which clears the text.
            java.lang.String sectionTitle = null;
            if (podcastHomeViewModel != null) {
                sectionTitle = podcastHomeViewModel.getPodcastSectionTitle();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, sectionTitle);
            // safeUnbox turns null into false, so an unset flag hides the view; with selected true
            // and unselected false, touchOverlay and deleteFab become VISIBLE and fakeOverlay
            // GONE.
            this.fakeOverlay.setVisibility((safeUnbox(unselected)) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.touchOverlay.setVisibility((safeUnbox(selected)) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.deleteFab.setVisibility((safeUnbox(selected)) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): podcastHomeViewModel
        flag 1 (0x2L): selected
        flag 2 (0x4L): unselected
        flag 3 (0x8L): podcastHomeViewModel (observed)
        flag 4 (0x10L): null
    flag mapping end*/
}
