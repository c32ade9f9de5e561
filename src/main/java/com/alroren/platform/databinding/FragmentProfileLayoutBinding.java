/*
 * Gives typed access to the views of the fragment_profile_layout layout and holds one bindable
 * ProfileViewModel. Instances come from the inflate overloads, which inflate
 * R.layout.fragment_profile_layout, or from bind on a view already inflated from it. Forms without
 * a component use DataBindingUtil's default. The ten view references are fixed when the subclass
 * constructs the binding, and the view model field is filled only through the abstract setter.
 */
package com.alroren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alroren.platform.R;
import com.alroren.platform.profile.ProfileViewModel;

public abstract class FragmentProfileLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView authClose;

  @NonNull
  public final AppCompatTextView authLegal;

  @NonNull
  public final Button authSignOut;

  @NonNull
  public final ImageView imagePlaceholder;

  @NonNull
  public final TextView myEmail;

  @NonNull
  public final TextView myProfile;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final TextView textSigninNotifications;

  @NonNull
  public final TextView textSigninVersion;

  @NonNull
  public final TextView userEmail;

  /**
   * Protected so the implementing subclass can store it; it may be null, and getViewModel returns
   * it unchanged.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Takes the views the subclass has already found, in this exact parameter order; the field count
   * tells ViewDataBinding how many observables the subclass will watch.
   */
  protected FragmentProfileLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView authClose, AppCompatTextView authLegal, Button authSignOut,
      ImageView imagePlaceholder, TextView myEmail, TextView myProfile,
      ConstraintLayout profileLayout, TextView textSigninNotifications, TextView textSigninVersion,
      TextView userEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authClose = authClose;
    this.authLegal = authLegal;
    this.authSignOut = authSignOut;
    this.imagePlaceholder = imagePlaceholder;
    this.myEmail = myEmail;
    this.myProfile = myProfile;
    this.profileLayout = profileLayout;
    this.textSigninNotifications = textSigninNotifications;
    this.textSigninVersion = textSigninVersion;
    this.userEmail = userEmail;
  }

  /**
   * Abstract so the subclass decides what storing a view model does to the views.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root may be null and attachToRoot keeps its usual
   * LayoutInflater meaning.
   */
  @NonNull
  public static FragmentProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileLayoutBinding>inflateInternal(inflater, R.layout.fragment_profile_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, the same as passing null and false.
   */
  @NonNull
  public static FragmentProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileLayoutBinding>inflateInternal(inflater, R.layout.fragment_profile_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_profile_layout, using the default component.
   */
  public static FragmentProfileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileLayoutBinding)bind(component, view, R.layout.fragment_profile_layout);
  }
}
