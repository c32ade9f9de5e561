/*
 * Wraps the web view layout, whose root view is the WebView itself at index 0, and holds the
 * viewModelWeb variable. The constructor's invalidateAll sets 0x2 and requests a rebind, and
 * onChangeViewModelWeb sets 0x1. executeBindings clears all bits without touching any view, so
 * each pass only resets the pending state.
 */
package com.alroren.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alroren.platform.BR;
import com.alroren.platform.WebViewFragmentViewModel;

public class FragmentWebViewBindingImpl extends FragmentWebViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views with only an id: the single slot is the root WebView, which is tagged so
        // mapBindings can place it.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1;

    public FragmentWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (WebView) bindings[0]
            );
        this.mainWebView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the bit and schedules a pass. Because executeBindings writes no view, that
                // pass only returns hasPendingBindings to false.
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
        // Any other id returns false.
        if (BR.viewModelWeb == variableId) {
            setViewModelWeb((WebViewFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModelWeb(@Nullable WebViewFragmentViewModel ViewModelWeb) {
        this.mViewModelWeb = ViewModelWeb;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWeb((WebViewFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWeb(WebViewFragmentViewModel ViewModelWeb, int fieldId) {
        // Only a whole-object notification marks slot 0 dirty; any other field id returns false
        // and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only clear the dirty flags
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
