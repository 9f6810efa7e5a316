/*
 * Holds final references to the twelve views of one layout, and offers static factories that
 * inflate that layout or bind an existing view and cast the result to this type. The subclass
 * passes the views in through the constructor; afterwards the fields are fixed. The overloads
 * without a component forward null to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with one layout id shared by all of them. Views are read
 * from the fields directly, because this class exposes no data variables.
 */
package com.zalletor.sga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ResetPinActivityBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout backgroundGradient;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText email;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout form;
    @NonNull
    public final android.widget.ImageView imageView1;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mobile;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout mobileLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton registerForgotten;
    @NonNull
    public final com.google.android.material.button.MaterialButton signInButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton signUpButton;
    @NonNull
    public final android.widget.LinearLayout spinner;
    @NonNull
    public final android.widget.TextView spinnerMessage;

    /**
     * The constructor takes views in field order. Some types repeat: two TextInputEditText, two
     * TextInputLayout and three MaterialButton. A caller that swaps two views of the same type
     * gets no cast error, and the fields silently point at the wrong views.
     */
    public ResetPinActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout backgroundGradient
        , com.google.android.material.textfield.TextInputEditText email
        , com.google.android.material.textfield.TextInputLayout emailLayout
        , androidx.constraintlayout.widget.ConstraintLayout form
        , android.widget.ImageView imageView1
        , com.google.android.material.textfield.TextInputEditText mobile
        , com.google.android.material.textfield.TextInputLayout mobileLayout
        , com.google.android.material.button.MaterialButton registerForgotten
        , com.google.android.material.button.MaterialButton signInButton
        , com.google.android.material.button.MaterialButton signUpButton
        , android.widget.LinearLayout spinner
        , android.widget.TextView spinnerMessage
    ) {
        // The parent receives the component, the root and the number of observable fields; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundGradient = backgroundGradient;
        this.email = email;
        this.emailLayout = emailLayout;
        this.form = form;
        this.imageView1 = imageView1;
        this.mobile = mobile;
        this.mobileLayout = mobileLayout;
        this.registerForgotten = registerForgotten;
        this.signInButton = signInButton;
        this.signUpButton = signUpButton;
        this.spinner = spinner;
        this.spinnerMessage = spinnerMessage;
    }

    @NonNull
    public static ResetPinActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reads the shared mapper; the binding gets no component
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Forwards with a null component. The boolean decides whether the new view is added to
        // root or only sized against it.
        return inflate(inflater, root, attachToRoot, null);
    }


    @NonNull
    @Deprecated
    public static ResetPinActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // This layout id must be the same in every inflate and bind here. Otherwise the factories
        // would produce different layouts, and the cast could fail.
        return (ResetPinActivityBinding)ViewDataBinding.inflateInternal(inflater, 2131427541, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static ResetPinActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // reads the shared mapper; the binding gets no component
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The null argument selects the (LayoutInflater, Object) overload, so inflation happens
        // with no parent and no attachment.
        return inflate(inflater, null);
    }


    @NonNull
    @Deprecated
    public static ResetPinActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the returned binding's root is detached until the caller places it.
        return (ResetPinActivityBinding)ViewDataBinding.inflateInternal(inflater, 2131427541, null, false, bindingComponent);
    }


    public static ResetPinActivityBinding bind(@NonNull View view) {
        // reads the shared mapper; the binding gets no component
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Wraps a view that has already been inflated. The view must be this layout's root, or the
        // cast to this type cannot hold.
        return bind(view, null);
    }


    @Deprecated
    public static ResetPinActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding.bind with this layout's id and casts the binding it
        // returns.
        return (ResetPinActivityBinding)bind(bindingComponent, view, 2131427541);
    }
}
