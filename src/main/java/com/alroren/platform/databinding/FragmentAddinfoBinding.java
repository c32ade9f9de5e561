/*
 * Gives typed access to the views of the fragment_addinfo layout and holds three bindable values:
 * a MoreInfoViewModel, a text color and a background color. The static inflate and bind methods
 * pass the layout id to ViewDataBinding's inflateInternal or bind, which return the concrete
 * subclass, whose constructor then hands each located view to this class's constructor. The
 * getters read the protected fields directly. The setters are abstract, so the subclass decides
 * how a new value is marked dirty and when the views are rebound.
 */
package com.alroren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alroren.platform.R;
import com.alroren.platform.signup.MoreInfoViewModel;

/**
 * Typed view references and bindable variables for fragment_addinfo.
 * FragmentAddinfoBindingImpl applies the expressions.
 */
public abstract class FragmentAddinfoBinding extends ViewDataBinding {

    /**
     * Each view field is final and non-null, and the constructor assigns it exactly once, so a
     * reference stays the same view for the whole life of this binding.
     */
    @NonNull
    public final EditText authBirth;
    @NonNull
    public final ImageView authClose;
    @NonNull
    public final EditText authEmail;
    @NonNull
    public final AppCompatButton authEmailLogin;
    @NonNull
    public final RadioButton authFemale;
    @NonNull
    public final TextView authGenderText;
    @NonNull
    public final TextView authHeaderText;
    @NonNull
    public final LinearLayout authLayout;
    @NonNull
    public final AppCompatTextView authLegal;
    @NonNull
    public final RadioButton authMale;
    @NonNull
    public final EditText authZip;
    @NonNull
    public final ImageView imagePlaceholder;
    @NonNull
    public final RadioGroup radioGroup;
    // variables
    @Bindable
    @Nullable
    protected MoreInfoViewModel mViewModel;
    /**
     * This is a plain int, so until setTextColor is called it is 0, which as an ARGB color int is
     * fully transparent. The same holds for mBackgroundColor below.
     */
    @Bindable
    protected int mTextColor;
    @Bindable
    protected int mBackgroundColor;

    /**
     * _localFieldCount tells the base class how many observable objects it may track; the subclass
     * passes 0 here. The view arguments must arrive in the same order as the fields they fill.
     */
    protected FragmentAddinfoBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull EditText authBirth
        , @NonNull ImageView authClose
        , @NonNull EditText authEmail
        , @NonNull AppCompatButton authEmailLogin
        , @NonNull RadioButton authFemale
        , @NonNull TextView authGenderText
        , @NonNull TextView authHeaderText
        , @NonNull LinearLayout authLayout
        , @NonNull AppCompatTextView authLegal
        , @NonNull RadioButton authMale
        , @NonNull EditText authZip
        , @NonNull ImageView imagePlaceholder
        , @NonNull RadioGroup radioGroup
    ) {
        // The base constructor must run first because it stores the root view and the component
        // that the rest of the binding relies on.
        super(_bindingComponent, _root, _localFieldCount);
        this.authBirth = authBirth;
        this.authClose = authClose;
        this.authEmail = authEmail;
        this.authEmailLogin = authEmailLogin;
        this.authFemale = authFemale;
        this.authGenderText = authGenderText;
        this.authHeaderText = authHeaderText;
        this.authLayout = authLayout;
        this.authLegal = authLegal;
        this.authMale = authMale;
        this.authZip = authZip;
        this.imagePlaceholder = imagePlaceholder;
        this.radioGroup = radioGroup;
    }

    /**
     * This returns null until setViewModel is called, or after it is called with null.
     */
    @Nullable
    public MoreInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The implementation stores the value, sets its dirty bit and requests a rebind, so the views
     * change on the next binding pass, not inside this call.
     */
    public abstract void setViewModel(@Nullable MoreInfoViewModel viewModel);

    public int getTextColor() {
        return mTextColor;
    }

    public abstract void setTextColor(int textColor);

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    public abstract void setBackgroundColor(int backgroundColor);

    /**
     * This overload takes the process-wide default component and delegates to the four-argument
     * version.
     */
    @NonNull
    public static FragmentAddinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentAddinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_addinfo and returns its binding. With
        // attachToRoot true, the inflated view is added to root; with false, root only supplies
        // layout params.
        return ViewDataBinding.<FragmentAddinfoBinding>inflateInternal(inflater, R.layout.fragment_addinfo, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddinfoBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload goes through the two-argument version, which inflates with a null parent,
        // so no parent layout params apply and the caller must attach the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddinfoBinding>inflateInternal(inflater, R.layout.fragment_addinfo, null, false, component);
    }

    /**
     * This wraps a view that is already inflated instead of inflating a new one.
     */
    @NonNull
    public static FragmentAddinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a fragment_addinfo layout.
     */
    @Deprecated
    @NonNull
    public static FragmentAddinfoBinding bind(@NonNull View view, @Nullable Object component) {
        // bind returns a ViewDataBinding that is chosen by the layout id, so the cast holds only
        // when view is the root of fragment_addinfo, as the note above requires.
        return (FragmentAddinfoBinding)bind(component, view, R.layout.fragment_addinfo);
    }
}
