/*
 * Implements the sign-up binding: it finds the 22 indexed views once, then applies textColor as
 * text color and tint and backgroundColor as the root background. Color setters set a bit in
 * mDirtyFlags and request a rebind, and executeBindings takes and clears the bits under the
 * object's lock and updates only the views tied to them. One observable field slot is reserved for
 * the view model, and changes reported there set bit 0. The constructor's invalidateAll call makes
 * the first pass apply both colors.
 */
package com.alroren.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alroren.platform.BR;
import com.alroren.platform.R;
import com.alroren.platform.util.binding.AlrorenBindingAdapter;

public class FragmentSignupBindingImpl extends FragmentSignupBinding {

  /**
   * No included layouts, so no nested bindings are built.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views located by ID fill slots 12 to 21; slots 0 to 11 hold the root and the views that take
   * colors.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.auth_layout, 12);
    sViewsWithIds.put(R.id.image_placeholder, 13);
    sViewsWithIds.put(R.id.auth_email, 14);
    sViewsWithIds.put(R.id.auth_pass, 15);
    sViewsWithIds.put(R.id.auth_zip, 16);
    sViewsWithIds.put(R.id.auth_birth, 17);
    sViewsWithIds.put(R.id.gender_box, 18);
    sViewsWithIds.put(R.id.radioGroup, 19);
    sViewsWithIds.put(R.id.reg_text, 20);
    sViewsWithIds.put(R.id.progressspinner, 21);
  }
  /**
   * The root ScrollView has no public field; only this class sets its background.
   */
  @NonNull
  private final ScrollView mboundView0;

  public FragmentSignupBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Sizes the binding array at 22, one slot for each index from 0 to 21.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private FragmentSignupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares one observable field, which onFieldChange handles as local field 0.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[17]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.EditText) bindings[14]
        , (android.widget.Button) bindings[7]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.EditText) bindings[15]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.EditText) bindings[16]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ProgressBar) bindings[21]
        , (android.widget.RadioGroup) bindings[19]
        , (android.widget.LinearLayout) bindings[20]
        );
    // Resets each colored view's tag to null once mapBindings has collected it.
    this.authClose.setTag(null);
    this.authEmailLogin.setTag(null);
    this.authFemale.setTag(null);
    this.authGenderNa.setTag(null);
    this.authGenderText.setTag(null);
    this.authHeaderText.setTag(null);
    this.authLegal.setTag(null);
    this.authLogInText.setTag(null);
    this.authMale.setTag(null);
    this.authRegisterText1.setTag(null);
    this.authTermsService.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so DataBindingUtil can look it up from that view.
    setRootTag(root);
    // Requests the first pass, so both colors are applied even if no setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 3 alone forces both color blocks, since masks 0xc and 0xa both contain it.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts, including bit 0 from the view model and the all-ones starting value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for BR IDs this layout lacks; passing null or a non-Integer for a color ID
    // makes the unboxing cast throw.
    boolean variableSet = true;
    if (BR.backgroundColor == variableId) {
      setBackgroundColor((int) variable);
    }
    else if (BR.textColor == variableId) {
      setTextColor((int) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.alroren.platform.signup.SignUpViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBackgroundColor(int BackgroundColor) {
    this.mBackgroundColor = BackgroundColor;
    synchronized(this) {
      // Bit 1 marks backgroundColor; this differs from the sign-in binding, where it is bit 0.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.backgroundColor);
    super.requestRebind();
  }
  public void setTextColor(int TextColor) {
    this.mTextColor = TextColor;
    synchronized(this) {
      // Bit 2 marks textColor.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.textColor);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.alroren.platform.signup.SignUpViewModel ViewModel) {
    // Only keeps the reference; nothing is marked dirty and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the view model slot; any other ID reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.alroren.platform.signup.SignUpViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.alroren.platform.signup.SignUpViewModel ViewModel, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0 and returns true; a change to a single
    // property returns false.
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
    long dirtyFlags = 0;
    // Takes and clears the flags together under the lock, so changes made during this pass set
    // bits for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int textColor = mTextColor;
    int backgroundColor = mBackgroundColor;

    // 0xc is bits 2 and 3, so this block runs for a textColor change or a full rebind; bit 0
    // appears in neither mask, so a view model change alone repaints nothing.
    if ((dirtyFlags & 0xcL) != 0) {
        AlrorenBindingAdapter.setImageTint(this.authClose, textColor);
        this.authEmailLogin.setTextColor(textColor);
        this.authFemale.setTextColor(textColor);
        // Each radio button gets textColor twice, as its label color and through setButtonTint.
        AlrorenBindingAdapter.setButtonTint(this.authFemale, textColor);
        this.authGenderNa.setTextColor(textColor);
        AlrorenBindingAdapter.setButtonTint(this.authGenderNa, textColor);
        this.authGenderText.setTextColor(textColor);
        this.authHeaderText.setTextColor(textColor);
        this.authLegal.setTextColor(textColor);
        this.authLogInText.setTextColor(textColor);
        this.authMale.setTextColor(textColor);
        AlrorenBindingAdapter.setButtonTint(this.authMale, textColor);
        this.authRegisterText1.setTextColor(textColor);
        this.authTermsService.setTextColor(textColor);
    }
    // 0xa is bits 1 and 3; after setBackgroundColor alone the flags are 0x2, so 0x2 & 0xa runs
    // this block and 0x2 & 0xc = 0 skips the text block.
    if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setBackgroundColor(backgroundColor);
    }
  }
  // bit 0: viewModel, bit 1: backgroundColor, bit 2: textColor, bit 3: full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
