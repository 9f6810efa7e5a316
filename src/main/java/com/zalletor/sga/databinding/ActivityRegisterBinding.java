/*
 * Typed view holder for the activity_register layout, exposing each identified view of the
 * registration screen as a final field. These include the email and mobile inputs, the privacy
 * notice and terms switches with their labels, the send-PIN and login buttons, and a spinner panel
 * with its message. Instances come from the inflate overloads, which inflate the layout, or from
 * bind, which wraps an existing view. Overloads lacking a component supply DataBindingUtil's
 * default and delegate to the deprecated component variants, the only ones that call into
 * ViewDataBinding with this layout id.
 */
package com.zalletor.sga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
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

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backgroundGradient;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayoutSwitchesTop;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final TextInputEditText mobile;

  @NonNull
  public final TextInputLayout mobileLayout;

  @NonNull
  public final Switch privacyNoticeToggle;

  @NonNull
  public final TextView privacyNoticeToggleLabel;

  @NonNull
  public final ConstraintLayout registrationForm;

  @NonNull
  public final MaterialButton sendPinButton;

  @NonNull
  public final LinearLayout spinner;

  @NonNull
  public final TextView spinnerMessage;

  @NonNull
  public final TextView switchesLabel;

  @NonNull
  public final Switch termsAndConditionsToggle;

  @NonNull
  public final TextView termsAndConditionsToggleLabel;

  /**
   * Eighteen views arrive already found and cast by the generated subclass. Many share a type,
   * such as four LinearLayouts and four TextViews, so a swapped argument would still compile, and
   * the order must match the subclass call.
   */
  public ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backgroundGradient, TextInputEditText email, TextInputLayout emailLayout,
      LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayoutSwitchesTop,
      MaterialButton loginButton, TextInputEditText mobile, TextInputLayout mobileLayout,
      Switch privacyNoticeToggle, TextView privacyNoticeToggleLabel,
      ConstraintLayout registrationForm, MaterialButton sendPinButton, LinearLayout spinner,
      TextView spinnerMessage, TextView switchesLabel, Switch termsAndConditionsToggle,
      TextView termsAndConditionsToggleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundGradient = backgroundGradient;
    this.email = email;
    this.emailLayout = emailLayout;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayoutSwitchesTop = linearLayoutSwitchesTop;
    this.loginButton = loginButton;
    this.mobile = mobile;
    this.mobileLayout = mobileLayout;
    this.privacyNoticeToggle = privacyNoticeToggle;
    this.privacyNoticeToggleLabel = privacyNoticeToggleLabel;
    this.registrationForm = registrationForm;
    this.sendPinButton = sendPinButton;
    this.spinner = spinner;
    this.spinnerMessage = spinnerMessage;
    this.switchesLabel = switchesLabel;
    this.termsAndConditionsToggle = termsAndConditionsToggle;
    this.termsAndConditionsToggleLabel = termsAndConditionsToggleLabel;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the component overload, which passes no parent and false for attachToRoot, leaving
    // the root unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the inflated root is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only this and the next overload name the layout id.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    // view should be the root of an inflated activity_register layout, since that id is what the
    // base bind receives.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns the binding created for activity_register.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
