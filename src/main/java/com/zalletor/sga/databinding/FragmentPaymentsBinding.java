package com.zalletor.sga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the nine views of the payments layout, including its ConstraintLayout root. Each field is
 * assigned once and never changes.
 */
public abstract class FragmentPaymentsBinding extends ViewDataBinding {
  public final ImageView bannerAd;

  public final ImageView cartIcon;

  public final ConstraintLayout constraintLayout;

  public final TextView emptyStateMessage;

  public final MaterialButton paymentHistory;

  public final LinearLayout paymentRequestsList;

  public final TextView schoolNameValue;

  public final ScrollView scroll;

  public final TextView studentNameValue;

  /**
   * Parameter order must match the positional arguments subclasses pass; swapping two views of the
   * same type would compile but bind the wrong view.
   */
  public FragmentPaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerAd, ImageView cartIcon, ConstraintLayout constraintLayout,
      TextView emptyStateMessage, MaterialButton paymentHistory, LinearLayout paymentRequestsList,
      TextView schoolNameValue, ScrollView scroll, TextView studentNameValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAd = bannerAd;
    this.cartIcon = cartIcon;
    this.constraintLayout = constraintLayout;
    this.emptyStateMessage = emptyStateMessage;
    this.paymentHistory = paymentHistory;
    this.paymentRequestsList = paymentRequestsList;
    this.schoolNameValue = schoolNameValue;
    this.scroll = scroll;
    this.studentNameValue = studentNameValue;
  }

  public static FragmentPaymentsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component rather than one chosen by the caller.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentPaymentsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    // The same id appears in every inflate and bind overload here. All of them must change
    // together.
    return ViewDataBinding.<FragmentPaymentsBinding>inflateInternal(inflater, 2131427426, root, attachToRoot, component);
  }

  public static FragmentPaymentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentPaymentsBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and attachToRoot false, so the caller attaches the returned root
    // itself.
    return ViewDataBinding.<FragmentPaymentsBinding>inflateInternal(inflater, 2131427426, null, false, component);
  }

  public static FragmentPaymentsBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentPaymentsBinding bind(View view, Object component) {
    return (FragmentPaymentsBinding)bind(component, view, 2131427426);
  }
}
