/*
 * Exposes eleven views of one layout as public final fields, set once by a constructor that a
 * generated subclass calls with views it has already found. The views are three TextInputEditText
 * inputs with their TextInputLayouts, a MaterialButton, a TextView, a ConstraintLayout, a Toolbar
 * and an AppBarLayout. Callers obtain instances through the static factories: both inflate paths
 * end in ViewDataBinding.inflateInternal and both bind paths in ViewDataBinding.bind, each given
 * the same integer constant as layout id.
 */
package com.zalletor.sga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentChangePinBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar changePinToolbar;

  @NonNull
  public final TextInputEditText confirmPin;

  @NonNull
  public final TextInputLayout confirmPinLayout;

  @NonNull
  public final TextInputEditText currentPin;

  @NonNull
  public final TextInputLayout currentPinLayout;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextInputEditText newPin;

  @NonNull
  public final TextInputLayout newPinLayout;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final TextView textView2;

  /**
   * Parameters follow the alphabetical order of the field names, not layout order. The three
   * TextInputEditText arguments share a type, so passing them in the wrong positions still
   * compiles but wires each field to another input.
   */
  public FragmentChangePinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Toolbar changePinToolbar, TextInputEditText confirmPin,
      TextInputLayout confirmPinLayout, TextInputEditText currentPin,
      TextInputLayout currentPinLayout, ConstraintLayout linearLayout, TextInputEditText newPin,
      TextInputLayout newPinLayout, MaterialButton save, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.changePinToolbar = changePinToolbar;
    this.confirmPin = confirmPin;
    this.confirmPinLayout = confirmPinLayout;
    this.currentPin = currentPin;
    this.currentPinLayout = currentPinLayout;
    this.linearLayout = linearLayout;
    this.newPin = newPin;
    this.newPinLayout = newPinLayout;
    this.save = save;
    this.textView2 = textView2;
  }

  /**
   * Requires a parent, unlike the four-argument form it calls, which also accepts null.
   */
  @NonNull
  public static FragmentChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // loads DataBindingUtil; no default binding component is passed on
    DataBinderMapperImpl mapper = DataBindingUtil.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static FragmentChangePinBinding inflate(@NonNull LayoutInflater inflater) {
    // loads DataBindingUtil; no default binding component is passed on
    DataBinderMapperImpl mapper = DataBindingUtil.a;
    return inflate(inflater, null);
  }

  /**
   * All inflate paths end here. The library's result is cast to this type, so a layout whose
   * binding is another class makes the cast throw ClassCastException.
   */
  @NonNull
  @Deprecated
  public static FragmentChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentChangePinBinding)ViewDataBinding.inflateInternal(inflater, 2131427393, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentChangePinBinding)ViewDataBinding.inflateInternal(inflater, 2131427393, null, false, component);
  }

  /**
   * Binds an already inflated view rather than building a new hierarchy.
   */
  public static FragmentChangePinBinding bind(@NonNull View view) {
    // loads DataBindingUtil; no default binding component is passed on
    DataBinderMapperImpl mapper = DataBindingUtil.a;
    return bind(view, null);
  }

  @Deprecated
  public static FragmentChangePinBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChangePinBinding)ViewDataBinding.bind(component, view, 2131427393);
  }
}
