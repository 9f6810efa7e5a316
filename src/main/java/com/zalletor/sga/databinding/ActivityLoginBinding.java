/*
 * Typed view holder for the activity_login layout, exposing each identified view of the login
 * screen as a final field so callers reach the email and password inputs, status views and buttons
 * without lookups. Instances come from the static inflate overloads, which inflate the layout, or
 * from bind, which wraps a view already inflated. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated component variants, which
 * call the ViewDataBinding internals with this layout id.
 */
package com.zalletor.sga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalletor.sga.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ConstraintLayout loginForm;

  @NonNull
  public final LinearLayout loginStatus;

  @NonNull
  public final TextView loginStatusMessage;

  @NonNull
  public final MaterialButton newUserButton;

  @NonNull
  public final MaterialButton oauthLink;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout pinLayout;

  @NonNull
  public final MaterialButton registerForgotten;

  @NonNull
  public final MaterialButton signInButton;

  /**
   * Called by the generated subclass with views already found and cast. Several views share a
   * type, so a swapped argument would still compile, and the caller must keep this parameter
   * order.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText email, TextInputLayout emailLayout, FrameLayout frameLayout,
      ImageView imageView1, LinearLayout linearLayout2, ConstraintLayout loginForm,
      LinearLayout loginStatus, TextView loginStatusMessage, MaterialButton newUserButton,
      MaterialButton oauthLink, TextInputEditText password, TextInputLayout pinLayout,
      MaterialButton registerForgotten, MaterialButton signInButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.emailLayout = emailLayout;
    this.frameLayout = frameLayout;
    this.imageView1 = imageView1;
    this.linearLayout2 = linearLayout2;
    this.loginForm = loginForm;
    this.loginStatus = loginStatus;
    this.loginStatusMessage = loginStatusMessage;
    this.newUserButton = newUserButton;
    this.oauthLink = oauthLink;
    this.password = password;
    this.pinLayout = pinLayout;
    this.registerForgotten = registerForgotten;
    this.signInButton = signInButton;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the component overload below, which passes no parent and false for attachToRoot, so
    // the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only this and the next overload name the layout id; every other inflate path reaches one of
    // them.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // view should be the root of an inflated activity_login layout, because that is the layout id
    // the base bind is given.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns the binding it made for activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
