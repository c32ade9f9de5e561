/*
 * Binds activity_main by mapping six view slots out of the inflated tree: the root, three included
 * layouts and two frames that have ids. Dirty state lives in a five-bit mask. The class has no
 * expressions of its own. Its executeBindings only clears the mask and runs the three included
 * bindings, and invalidateAll, hasPendingBindings and setLifecycleOwner each fan out to those same
 * bindings. Storing the view model only keeps the reference; it sets no flag and requests no
 * rebind.
 */
package com.alroren.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alroren.platform.BR;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the six binding slots. The setIncludes call says slot 0, the root, contains
        // three includes, placed in order at slots 1, 2 and 3: main_header, fragment_podcastbottom
        // and bottom_menu.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"main_header", "fragment_podcastbottom", "bottom_menu"},
            new int[] {1, 2, 3},
            new int[] {com.alroren.platform.R.layout.main_header,
                com.alroren.platform.R.layout.fragment_podcastbottom,
                com.alroren.platform.R.layout.bottom_menu});
        // Views with an id but no binding expression get slots after the tagged ones:
        // home_container is 4 and ad_sync_container is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.alroren.platform.R.id.home_container, 4);
        sViewsWithIds.put(com.alroren.platform.R.id.ad_sync_container, 5);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a six-element array indexed by the slot
        // numbers set up above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 matches the four onFieldChange cases. The casts follow the slot
        // map, for example bindings[0], the root, becomes fullscreenContainer and bindings[5]
        // becomes adSyncContainer.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[5]
            , (com.alroren.platform.databinding.BottomMenuBinding) bindings[3]
            , (com.alroren.platform.databinding.FragmentPodcastbottomBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (com.alroren.platform.databinding.MainHeaderBinding) bindings[1]
            );
        // Clears the binding tag that mapping read from the root view, so a later lookup does not
        // treat it as unbound.
        this.fullscreenContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10, flag 4, replaces any pending bits with the full-rebind bit. The
                // included bindings are then invalidated as well, so the whole tree rebinds on the
                // next pass.
                mDirtyFlags = 0x10L;
        }
        mainHeader.invalidateAll();
        bottomPlayerComplete.invalidateAll();
        bottomNav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first; after that each included binding is asked in
        // turn, and the first pending one ends the check with true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainHeader.hasPendingBindings()) {
            return true;
        }
        if (bottomPlayerComplete.hasPendingBindings()) {
            return true;
        }
        if (bottomNav.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModelMain id is accepted. Any other id returns false, telling the caller
        // this layout has no such variable.
        if (BR.viewModelMain == variableId) {
            setViewModelMain((com.alroren.platform.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModelMain(@Nullable com.alroren.platform.MainViewModel ViewModelMain) {
        this.mViewModelMain = ViewModelMain;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every included binding, so LiveData inside them is observed
        // against this owner's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mainHeader.setLifecycleOwner(lifecycleOwner);
        bottomPlayerComplete.setLifecycleOwner(lifecycleOwner);
        bottomNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids 0 to 3 map to the included player, the view model, the bottom menu and the
        // header. Unknown ids return false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomPlayerComplete((com.alroren.platform.databinding.FragmentPodcastbottomBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMain((com.alroren.platform.MainViewModel) object, fieldId);
            case 2 :
                return onChangeBottomNav((com.alroren.platform.databinding.BottomMenuBinding) object, fieldId);
            case 3 :
                return onChangeMainHeader((com.alroren.platform.databinding.MainHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomPlayerComplete(com.alroren.platform.databinding.FragmentPodcastbottomBinding BottomPlayerComplete, int fieldId) {
        // Only BR._all, a change of the whole object, sets the bit. Changes to a single property
        // return false and leave the mask as it is; the three handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMain(com.alroren.platform.MainViewModel ViewModelMain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomNav(com.alroren.platform.databinding.BottomMenuBinding BottomNav, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainHeader(com.alroren.platform.databinding.MainHeaderBinding MainHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions here, binding means clearing the mask and then letting each
            // included binding run its own pending work, header first.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mainHeader);
        executeBindingsOn(bottomPlayerComplete);
        executeBindingsOn(bottomNav);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomPlayerComplete
        flag 1 (0x2L): viewModelMain
        flag 2 (0x4L): bottomNav
        flag 3 (0x8L): mainHeader
        flag 4 (0x10L): null
    flag mapping end*/
}
