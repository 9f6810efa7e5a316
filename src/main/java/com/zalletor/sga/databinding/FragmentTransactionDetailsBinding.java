/*
 * Holds nine final view references, each assigned once in the constructor, for a subclass to
 * supply. The static inflate overloads all end in inflateInternal, and bind ends in
 * ViewDataBinding.bind, each with the same layout id constant. The shorter overloads fill in the
 * default DataBindingComponent, and the two-argument inflate also supplies a null root and no
 * attaching. Callers get the concrete subclass typed as this class.
 */
package com.zalletor.sga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references to the views of the fragment_transaction_details layout; the concrete class
 * is FragmentTransactionDetailsBindingImpl.
 */
public abstract class FragmentTransactionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountValue;

  @NonNull
  public final Toolbar clubdetailtoolbar;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final LinearLayout headers;

  @NonNull
  public final TextView idValue;

  @NonNull
  public final ListView listOfTransactionDetails;

  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final TextView timeValue;

  /**
   * A subclass must pass the views in the same order as the fields, since adjacent TextView
   * parameters would accept a swapped view without error. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  public FragmentTransactionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amountValue, Toolbar clubdetailtoolbar, TextView dateValue, ImageView divider, LinearLayout headers, TextView idValue, ListView listOfTransactionDetails, LinearLayout progressView, TextView timeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountValue = amountValue;
    this.clubdetailtoolbar = clubdetailtoolbar;
    this.dateValue = dateValue;
    this.divider = divider;
    this.headers = headers;
    this.idValue = idValue;
    this.listOfTransactionDetails = listOfTransactionDetails;
    this.progressView = progressView;
    this.timeValue = timeValue;
  }

  @NonNull
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent's result matches the Object-typed overload, so this reaches the
    // two-argument deprecated form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reaches the four-argument deprecated form, keeping the caller's root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot are passed straight through; every overload uses this same id
    // constant.
    return ViewDataBinding.<FragmentTransactionDetailsBinding>inflateInternal(inflater, 2131427437, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attaching, so the caller must add the returned root view to
    // a parent itself.
    return ViewDataBinding.<FragmentTransactionDetailsBinding>inflateInternal(inflater, 2131427437, null, false, component);
  }

  public static FragmentTransactionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns its general type, which is cast to this class.
    return (FragmentTransactionDetailsBinding)bind(component, view, 2131427437);
  }
}
