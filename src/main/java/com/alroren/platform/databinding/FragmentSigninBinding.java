/*
 * Declares the typed view handles and bindable values for the sign-in layout
 * R.layout.fragment_signin, and the static entry points that build a binding for it. Callers get
 * an instance from inflate or bind, and the concrete FragmentSigninBindingImpl fills the final
 * view fields through the constructor and implements the three abstract setters. The protected
 * mViewModel, mTextColor and mBackgroundColor fields are shared state: subclass setters write them
 * and the getters here read them back.
 */
package com.alroren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alroren.platform.R;
import com.alroren.platform.login.LoginViewModel;

public abstract class FragmentSigninBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor from the view array built for the layout, so
   * these references never change for the life of the binding.
   */
  @NonNull
  public final ImageView authClose;

  @NonNull
  public final AppCompatTextView authConnectText;

  @NonNull
  public final EditText authEmail;

  @NonNull
  public final AppCompatButton authEmailLogin;

  @NonNull
  public final AppCompatButton authFacebook;

  @NonNull
  public final AppCompatTextView authForgotText;

  @NonNull
  public final AppCompatButton authGoogle;

  @NonNull
  public final TextView authHeaderText;

  @NonNull
  public final ConstraintLayout authLayout;

  @NonNull
  public final AppCompatTextView authLegal;

  @NonNull
  public final EditText authPass;

  @NonNull
  public final AppCompatTextView authRegisterText1;

  @NonNull
  public final AppCompatTextView authRegisterText2;

  @NonNull
  public final AppCompatButton authTwitter;

  @NonNull
  public final ImageView imagePlaceholder;

  @NonNull
  public final ProgressBar progWheel;

  @NonNull
  public final LinearLayout regText;

  @NonNull
  public final TextView textSigninNotifications;

  @NonNull
  public final TextView textSigninVersion;

  /**
   * Stays null until setViewModel runs, since only subclass setters assign it; getViewModel
   * returns whatever was last stored.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Start at 0 until a setter runs; FragmentSigninBindingImpl reads both in executeBindings.
   */
  @Bindable
  protected int mTextColor;

  @Bindable
  protected int mBackgroundColor;

  /**
   * Hands the component, root and observable field count to ViewDataBinding, then stores each
   * view; the subclass must pass views in exactly this order, because neighbouring parameters of
   * the same type, such as the AppCompatTextView ones, would be swapped without any cast error.
   */
  protected FragmentSigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView authClose, AppCompatTextView authConnectText, EditText authEmail,
      AppCompatButton authEmailLogin, AppCompatButton authFacebook, AppCompatTextView authForgotText,
      AppCompatButton authGoogle, TextView authHeaderText, ConstraintLayout authLayout,
      AppCompatTextView authLegal, EditText authPass, AppCompatTextView authRegisterText1,
      AppCompatTextView authRegisterText2, AppCompatButton authTwitter, ImageView imagePlaceholder,
      ProgressBar progWheel, LinearLayout regText, TextView textSigninNotifications,
      TextView textSigninVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authClose = authClose;
    this.authConnectText = authConnectText;
    this.authEmail = authEmail;
    this.authEmailLogin = authEmailLogin;
    this.authFacebook = authFacebook;
    this.authForgotText = authForgotText;
    this.authGoogle = authGoogle;
    this.authHeaderText = authHeaderText;
    this.authLayout = authLayout;
    this.authLegal = authLegal;
    this.authPass = authPass;
    this.authRegisterText1 = authRegisterText1;
    this.authRegisterText2 = authRegisterText2;
    this.authTwitter = authTwitter;
    this.imagePlaceholder = imagePlaceholder;
    this.progWheel = progWheel;
    this.regText = regText;
    this.textSigninNotifications = textSigninNotifications;
    this.textSigninVersion = textSigninVersion;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Takes a packed color int, not a resource ID, because the subclass passes it straight to
   * TextView.setTextColor and View.setBackgroundColor.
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
   * Uses the default component from DataBindingUtil; with attachToRoot true the inflated tree is
   * added to root, as with LayoutInflater.
   */
  @NonNull
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths with a parent end here, in ViewDataBinding.inflateInternal with the sign-in
   * layout ID.
   */
  @NonNull
  @Deprecated
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSigninBinding>inflateInternal(inflater, R.layout.fragment_signin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout root's XML layout params are not resolved
    // against any container and the caller attaches the view itself.
    return ViewDataBinding.<FragmentSigninBinding>inflateInternal(inflater, R.layout.fragment_signin, null, false, component);
  }

  /**
   * For a tree that is already inflated; view should be the root of a fragment_signin layout.
   */
  @NonNull
  public static FragmentSigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSigninBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general type, so the result is cast to this binding.
    return (FragmentSigninBinding)bind(component, view, R.layout.fragment_signin);
  }
}
