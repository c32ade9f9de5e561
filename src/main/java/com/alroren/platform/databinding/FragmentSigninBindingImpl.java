/*
 * Implements the sign-in binding by locating every view once, then repainting views with textColor
 * and backgroundColor whenever those change. Setters record which value changed as a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock and updates only the views tied to the changed bits. invalidateAll marks a full
 * rebind, and the constructor calls it so the first pass paints every colored view; the view model
 * is stored but no view reads it.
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

public class FragmentSigninBindingImpl extends FragmentSigninBinding {

  /**
   * No included layouts, so mapBindings creates no nested bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view IDs to slots for views found by ID; they take slots 13 to 21, after slots 0 to 12,
   * which hold the root and the views that receive colors.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.auth_layout, 13);
    sViewsWithIds.put(R.id.image_placeholder, 14);
    sViewsWithIds.put(R.id.auth_facebook, 15);
    sViewsWithIds.put(R.id.auth_twitter, 16);
    sViewsWithIds.put(R.id.auth_google, 17);
    sViewsWithIds.put(R.id.auth_email, 18);
    sViewsWithIds.put(R.id.auth_pass, 19);
    sViewsWithIds.put(R.id.reg_text, 20);
    sViewsWithIds.put(R.id.prog_wheel, 21);
  }
  /**
   * These three have no public field: the root ScrollView takes backgroundColor, while mboundView3
   * and mboundView5 take textColor as their background color.
   */
  @NonNull
  private final ScrollView mboundView0;
  @NonNull
  private final View mboundView3;
  @NonNull
  private final View mboundView5;

  public FragmentSigninBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Allocates 22 slots, one for each view index from 0 to 21, before delegating to the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private FragmentSigninBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observable fields, so onFieldChange has nothing to watch; each cast picks a slot
    // index and must match the superclass parameter order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.EditText) bindings[18]
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        , (androidx.appcompat.widget.AppCompatButton) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatButton) bindings[17]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (android.widget.EditText) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatButton) bindings[16]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ProgressBar) bindings[21]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        );
    // Resets each bound view's tag to null once mapBindings has placed it in the array.
    this.authClose.setTag(null);
    this.authConnectText.setTag(null);
    this.authEmailLogin.setTag(null);
    this.authForgotText.setTag(null);
    this.authHeaderText.setTag(null);
    this.authLegal.setTag(null);
    this.authRegisterText1.setTag(null);
    this.authRegisterText2.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.view.View) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.view.View) bindings[5];
    this.mboundView5.setTag(null);
    this.textSigninNotifications.setTag(null);
    this.textSigninVersion.setTag(null);
    // Stores this binding on the root view so DataBindingUtil can find it from that view later.
    setRootTag(root);
    // Schedules the first pass; without it the views keep their layout colors until a color setter
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: bit 3 alone is enough, because both masks in executeBindings
        // include it.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any bit is set, including the all-ones starting value before the first pass.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Dispatches by BR ID and returns false for IDs this layout does not declare; the (int) casts
    // unbox an Integer, so null throws NullPointerException and any other type throws
    // ClassCastException.
    boolean variableSet = true;
    if (BR.backgroundColor == variableId) {
      setBackgroundColor((int) variable);
    }
    else if (BR.textColor == variableId) {
      setTextColor((int) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.alroren.platform.login.LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBackgroundColor(int BackgroundColor) {
    this.mBackgroundColor = BackgroundColor;
    synchronized(this) {
      // Bit 0 marks backgroundColor.
      mDirtyFlags |= 0x1L;
    }
    // Listeners are notified at once, but the views change only later, when the requested rebind
    // runs executeBindings.
    notifyPropertyChanged(BR.backgroundColor);
    super.requestRebind();
  }
  public void setTextColor(int TextColor) {
    this.mTextColor = TextColor;
    synchronized(this) {
      // Bit 1 marks textColor.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.textColor);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.alroren.platform.login.LoginViewModel ViewModel) {
    // Only stores the reference: it sets no dirty bit, sends no notification and requests no
    // rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since no observable field was registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags in one locked step, so a setter running during the pass sets new
    // bits for the next pass instead of losing them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int backgroundColor = mBackgroundColor;
    int textColor = mTextColor;

    // 0xa is bits 1 and 3, so this block runs for a textColor change or a full rebind; after
    // setTextColor alone the flags are 0x2, and 0x2 & 0xa = 0x2 runs this block, while 0x2 & 0x9 =
    // 0 skips the next one.
    if ((dirtyFlags & 0xaL) != 0) {
        AlrorenBindingAdapter.setImageTint(this.authClose, textColor);
        this.authConnectText.setTextColor(textColor);
        this.authEmailLogin.setTextColor(textColor);
        this.authForgotText.setTextColor(textColor);
        this.authHeaderText.setTextColor(textColor);
        this.authLegal.setTextColor(textColor);
        this.authRegisterText1.setTextColor(textColor);
        this.authRegisterText2.setTextColor(textColor);
            this.mboundView3.setBackgroundColor(textColor);
            this.mboundView5.setBackgroundColor(textColor);
        this.textSigninNotifications.setTextColor(textColor);
        this.textSigninVersion.setTextColor(textColor);
    }
    // 0x9 is bits 0 and 3, so only a backgroundColor change or a full rebind repaints the root.
    if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setBackgroundColor(backgroundColor);
    }
  }
  // bit 0: backgroundColor, bit 1: textColor, bit 3: full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
