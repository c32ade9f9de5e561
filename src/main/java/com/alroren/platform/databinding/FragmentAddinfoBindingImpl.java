/*
 * Implements the fragment_addinfo binding: it places the inflated views into fourteen fixed slots
 * and applies the text and background colors to the views. Each setter stores its value, sets one
 * bit in mDirtyFlags under the object's lock and requests a rebind. executeBindings later takes
 * and clears all bits in one locked step and, if any bit was set, applies the colors again. No
 * observable object is registered, so a change inside a bound value never triggers a rebind by
 * itself; only the setters and invalidateAll do.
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
 * Binding slots: 0 is the root, 1 to 13 are tagged views, includes and views found by id.
 */
public class FragmentAddinfoBindingImpl extends FragmentAddinfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed by this map. For example,
        // mapBindings puts auth_email into bindings[10], which the constructor then casts to
        // EditText. Slots 1 to 7 come from tagged views instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.auth_layout, 8);
        sViewsWithIds.put(R.id.image_placeholder, 9);
        sViewsWithIds.put(R.id.auth_email, 10);
        sViewsWithIds.put(R.id.auth_zip, 11);
        sViewsWithIds.put(R.id.auth_birth, 12);
        sViewsWithIds.put(R.id.radioGroup, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentAddinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the slot array, so indices 0 to 13 are valid. It must be larger than
        // every index used in the map above and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAddinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each slot is cast to the type the base
        // constructor expects, so a view of another type in that slot would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RadioGroup) bindings[13]
            );
        // Slot 0 is the layout root, a ScrollView. It is kept here because its background is bound
        // but it has no public field.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // mapBindings finds these views through their tags, so the tags are cleared once the views
        // are located. setRootTag then links the root view back to this binding.
        this.mboundView0.setTag(null);
        this.authClose.setTag(null);
        this.authHeaderText.setTag(null);
        this.authGenderText.setTag(null);
        this.authFemale.setTag(null);
        this.authMale.setTag(null);
        this.authEmailLogin.setTag(null);
        this.authLegal.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is tied to no variable. It only makes the flags nonzero, and since
                // executeBindings reacts to any nonzero value, this forces every expression to be
                // applied again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the setters, which update mDirtyFlags under the same monitor and may
        // run on another thread.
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
        // Dispatch on the BR id. An unknown id leaves nothing changed and returns false, so the
        // caller can tell the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.alroren.platform.signup.MoreInfoViewModel) variable);
        }
        else if (BR.textColor == variableId) {
            // safeUnbox turns a null Integer into 0 instead of throwing, so setting textColor to
            // null gives the transparent color 0.
            setTextColor(safeUnbox((java.lang.Integer) variable));
        }
        else if (BR.backgroundColor == variableId) {
            setBackgroundColor(safeUnbox((java.lang.Integer) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alroren.platform.signup.MoreInfoViewModel viewModel) {
        // The field is written before the dirty bit is set, so a binding pass that sees bit 0 also
        // reads the new value.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies the property's own listeners. requestRebind then schedules executeBindings
        // rather than running it at once, so several setter calls in a row end in one pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setTextColor(int textColor) {
        this.mTextColor = textColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.mBackgroundColor = backgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.backgroundColor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the constructor passed 0), so no field change can
        // request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one locked step. A setter that runs during the
            // pass below sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields to locals keeps every view in this pass on the same values, even if a
        // setter changes a field on another thread.
        com.alroren.platform.signup.MoreInfoViewModel viewModel = mViewModel;
        int textColor = mTextColor;
        int backgroundColor = mBackgroundColor;
        // Every expression is cheap, so any dirty bit re-applies all of them.
        if (dirtyFlags != 0) {
            this.mboundView0.setBackgroundColor(backgroundColor);
            // The close icon and the two radio buttons are tinted through the app's own binding
            // adapters, while the text views use their setTextColor directly.
            com.alroren.platform.util.binding.AlrorenBindingAdapter.setImageTint(this.authClose, textColor);
            this.authHeaderText.setTextColor(textColor);
            this.authGenderText.setTextColor(textColor);
            this.authFemale.setTextColor(textColor);
            this.authMale.setTextColor(textColor);
            // Both radio buttons get the same tint as their text, so they follow textColor
            // together.
            com.alroren.platform.util.binding.AlrorenBindingAdapter.setButtonTint(this.authFemale, textColor);
            com.alroren.platform.util.binding.AlrorenBindingAdapter.setButtonTint(this.authMale, textColor);
            this.authEmailLogin.setTextColor(textColor);
            this.authLegal.setTextColor(textColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): textColor
        flag 2 (0x4L): backgroundColor
        flag 3 (0x8L): null
    flag mapping end*/
}
