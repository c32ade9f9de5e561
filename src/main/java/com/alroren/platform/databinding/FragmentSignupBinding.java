/*
 * Declares the typed view handles and bindable values for the sign-up layout
 * R.layout.fragment_signup, including its email, password, zip and birth fields and a radio group
 * of gender choices. Callers obtain an instance through inflate or bind, and
 * FragmentSignupBindingImpl supplies the views through the constructor and implements the abstract
 * setters. The protected mViewModel, mTextColor and mBackgroundColor fields are written by those
 * subclass setters and read back by the getters here.
 */
package com.alroren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alroren.platform.R;
import com.alroren.platform.signup.SignUpViewModel;

public abstract class FragmentSignupBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and stays the same object for the
   * binding's lifetime.
   */
  @NonNull
  public final EditText authBirth;

  @NonNull
  public final ImageView authClose;

  @NonNull
  public final EditText authEmail;

  @NonNull
  public final Button authEmailLogin;

  @NonNull
  public final RadioButton authFemale;

  @NonNull
  public final RadioButton authGenderNa;

  @NonNull
  public final TextView authGenderText;

  @NonNull
  public final TextView authHeaderText;

  @NonNull
  public final ConstraintLayout authLayout;

  @NonNull
  public final TextView authLegal;

  @NonNull
  public final TextView authLogInText;

  @NonNull
  public final RadioButton authMale;

  @NonNull
  public final EditText authPass;

  @NonNull
  public final TextView authRegisterText1;

  @NonNull
  public final TextView authTermsService;

  @NonNull
  public final EditText authZip;

  @NonNull
  public final LinearLayout genderBox;

  @NonNull
  public final ImageView imagePlaceholder;

  @NonNull
  public final ProgressBar progressspinner;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayout regText;

  /**
   * Null until setViewModel runs, because the field is only written by subclass setters.
   */
  @Bindable
  protected SignUpViewModel mViewModel;

  /**
   * Color ints that start at 0; FragmentSignupBindingImpl reads both when it repaints views.
   */
  @Bindable
  protected int mTextColor;

  @Bindable
  protected int mBackgroundColor;

  /**
   * Stores the views in parameter order; the subclass call must follow it exactly, since the many
   * TextView, EditText and RadioButton parameters could be swapped without any cast failing.
   */
  protected FragmentSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText authBirth, ImageView authClose, EditText authEmail, Button authEmailLogin,
      RadioButton authFemale, RadioButton authGenderNa, TextView authGenderText,
      TextView authHeaderText, ConstraintLayout authLayout, TextView authLegal,
      TextView authLogInText, RadioButton authMale, EditText authPass, TextView authRegisterText1,
      TextView authTermsService, EditText authZip, LinearLayout genderBox, ImageView imagePlaceholder,
      ProgressBar progressspinner, RadioGroup radioGroup, LinearLayout regText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authBirth = authBirth;
    this.authClose = authClose;
    this.authEmail = authEmail;
    this.authEmailLogin = authEmailLogin;
    this.authFemale = authFemale;
    this.authGenderNa = authGenderNa;
    this.authGenderText = authGenderText;
    this.authHeaderText = authHeaderText;
    this.authLayout = authLayout;
    this.authLegal = authLegal;
    this.authLogInText = authLogInText;
    this.authMale = authMale;
    this.authPass = authPass;
    this.authRegisterText1 = authRegisterText1;
    this.authTermsService = authTermsService;
    this.authZip = authZip;
    this.genderBox = genderBox;
    this.imagePlaceholder = imagePlaceholder;
    this.progressspinner = progressspinner;
    this.radioGroup = radioGroup;
    this.regText = regText;
  }

  /**
   * Accepts null; how this affects rebinding is decided by the subclass.
   */
  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

  @Nullable
  public SignUpViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Expects a color int rather than a resource ID, since the subclass passes it directly to
   * setTextColor and as a tint value.
   */
  public abstract void setTextColor(int textColor);

  public int getTextColor() {
    return mTextColor;
  }

  public abstract void setBackgroundColor(int backgroundColor);

  public int getBackgroundColor() {
    return mBackgroundColor;
  }

  /**
   * Delegates with DataBindingUtil's default component; attachToRoot decides whether the new tree
   * is added to root.
   */
  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload that takes a parent ends in ViewDataBinding.inflateInternal with the
    // sign-up layout ID.
    return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_signup, using the default component.
   */
  @NonNull
  public static FragmentSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, which is narrowed here.
    return (FragmentSignupBinding)bind(component, view, R.layout.fragment_signup);
  }
}
