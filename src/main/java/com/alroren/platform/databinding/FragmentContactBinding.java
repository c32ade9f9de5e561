/*
 * Gives typed access to the six views of the fragment_contact layout and declares no bindable
 * variables, so it has no getters or setters, only view references. The static inflate and bind
 * methods pass R.layout.fragment_contact to ViewDataBinding and return the matching concrete
 * binding, whose constructor supplies the views in a fixed order.
 */
package com.alroren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alroren.platform.R;

/**
 * Typed view references and bindable variables for fragment_contact.
 * FragmentContactBindingImpl applies the expressions.
 */
public abstract class FragmentContactBinding extends ViewDataBinding {

    /**
     * The view fields are final and non-null, assigned once by the constructor. Callers set their
     * text and listeners directly, because no bindable variable feeds them.
     */
    @NonNull
    public final TextView contactAddress;
    @NonNull
    public final ImageView contactBack;
    @NonNull
    public final TextView contactEmail;
    @NonNull
    public final TextView contactPhone;
    @NonNull
    public final TextView contactText;
    @NonNull
    public final TextView contactTitle;

    /**
     * The six views must arrive in the same order as the fields they fill. A different order would
     * put a view in the wrong field or fail the cast in the subclass.
     */
    protected FragmentContactBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull TextView contactAddress
        , @NonNull ImageView contactBack
        , @NonNull TextView contactEmail
        , @NonNull TextView contactPhone
        , @NonNull TextView contactText
        , @NonNull TextView contactTitle
    ) {
        // The base constructor runs first because it stores the root view and the component.
        super(_bindingComponent, _root, _localFieldCount);
        this.contactAddress = contactAddress;
        this.contactBack = contactBack;
        this.contactEmail = contactEmail;
        this.contactPhone = contactPhone;
        this.contactText = contactText;
        this.contactTitle = contactTitle;
    }

    /**
     * This overload uses the default component and delegates to the four-argument version.
     */
    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the caller adds the
        // view later.
        return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This inflates with a null parent, so no parent layout params apply and the caller must
        // attach the root view.
        return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, null, false, component);
    }

    @NonNull
    public static FragmentContactBinding bind(@NonNull View view) {
        // This wraps a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a fragment_contact layout.
     */
    @Deprecated
    @NonNull
    public static FragmentContactBinding bind(@NonNull View view, @Nullable Object component) {
        // bind picks the binding class by layout id, so the cast holds only for the root of
        // fragment_contact.
        return (FragmentContactBinding)bind(component, view, R.layout.fragment_contact);
    }
}
