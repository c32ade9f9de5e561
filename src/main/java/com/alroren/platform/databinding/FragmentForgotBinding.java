/*
 * Declares the typed handle for the forgot screen layout: five view references, among them the
 * email field and a button, plus one bindable ForgotViewModel variable. The static inflate and
 * bind helpers all resolve to R.layout.fragment_forgot, and the overloads without a component pass
 * DataBindingUtil's default component. setViewModel is abstract, so the concrete subclass decides
 * how a new model is stored and rebound.
 */
package com.alroren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alroren.platform.R;
import com.alroren.platform.forgot.ForgotViewModel;

/**
 * Typed view references and bindable variables for fragment_forgot.
 * FragmentForgotBindingImpl applies the expressions.
 */
public abstract class FragmentForgotBinding extends ViewDataBinding {

    @NonNull
    public final ImageView authClose;
    @NonNull
    public final AppCompatButton authEmailLogin;
    @NonNull
    public final AppCompatTextView authLegal;
    /**
     * The email input the user edits.
     */
    @NonNull
    public final EditText forgotEmail;
    @NonNull
    public final ImageView imagePlaceholder;
    // variables
    @Bindable
    @Nullable
    protected ForgotViewModel mViewModel;

    protected FragmentForgotBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull ImageView authClose
        , @NonNull AppCompatButton authEmailLogin
        , @NonNull AppCompatTextView authLegal
        , @NonNull EditText forgotEmail
        , @NonNull ImageView imagePlaceholder
    ) {
        // _localFieldCount sizes the superclass's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.authClose = authClose;
        this.authEmailLogin = authEmailLogin;
        this.authLegal = authLegal;
        this.forgotEmail = forgotEmail;
        this.imagePlaceholder = imagePlaceholder;
    }

    @Nullable
    public ForgotViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ForgotViewModel viewModel);

    @NonNull
    public static FragmentForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the view is returned unattached, though root can still supply
        // its layout params.
        return ViewDataBinding.<FragmentForgotBinding>inflateInternal(inflater, R.layout.fragment_forgot, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentForgotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach, so the returned root has no parent and no layout params taken
        // from one.
        return ViewDataBinding.<FragmentForgotBinding>inflateInternal(inflater, R.layout.fragment_forgot, null, false, component);
    }

    @NonNull
    public static FragmentForgotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a fragment_forgot layout.
     */
    @Deprecated
    @NonNull
    public static FragmentForgotBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, which holds only when view was inflated from
        // fragment_forgot.
        return (FragmentForgotBinding)bind(component, view, R.layout.fragment_forgot);
    }
}
