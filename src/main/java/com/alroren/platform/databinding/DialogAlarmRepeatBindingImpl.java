/*
 * Binds the dialog_alarm_repeat layout, which declares no variables: it maps the root
 * LinearLayout, a TextView and seven day toggles into a slot array and hands the views to the base
 * binding. executeBindings has nothing to apply and only clears the dirty flag.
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
public class DialogAlarmRepeatBindingImpl extends DialogAlarmRepeatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings places each view found by these ids in the slot given here, and the
        // constructor reads them back by the same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_alarm_repeat, 1);
        sViewsWithIds.put(R.id.text_alarm_repeat_sunday, 2);
        sViewsWithIds.put(R.id.text_alarm_repeat_monday, 3);
        sViewsWithIds.put(R.id.text_alarm_repeat_tuesday, 4);
        sViewsWithIds.put(R.id.text_alarm_repeat_wednesday, 5);
        sViewsWithIds.put(R.id.text_alarm_repeat_thursday, 6);
        sViewsWithIds.put(R.id.text_alarm_repeat_friday, 7);
        sViewsWithIds.put(R.id.text_alarm_repeat_saturday, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogAlarmRepeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogAlarmRepeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass's parameter order, not slot order: after the TextView the
        // days run friday, monday, saturday, sunday, thursday, tuesday, wednesday. The 0 means no
        // observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.alroren.platform.widget.VectorCheckedTextView) bindings[7]
            , (com.alroren.platform.widget.VectorCheckedTextView) bindings[3]
            , (com.alroren.platform.widget.VectorCheckedTextView) bindings[8]
            , (com.alroren.platform.widget.VectorCheckedTextView) bindings[2]
            , (com.alroren.platform.widget.VectorCheckedTextView) bindings[6]
            , (com.alroren.platform.widget.VectorCheckedTextView) bindings[4]
            , (com.alroren.platform.widget.VectorCheckedTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared and setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag; requestRebind schedules executeBindings.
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
        // The layout declares no variable, so every id is rejected.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Read and cleared under the lock so a concurrent invalidateAll is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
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
