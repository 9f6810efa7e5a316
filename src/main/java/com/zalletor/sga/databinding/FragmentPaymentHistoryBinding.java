package com.zalletor.sga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the nine views of the payment history layout. Each field is assigned once in the
 * constructor and never changes.
 */
public abstract class FragmentPaymentHistoryBinding extends ViewDataBinding {
  public final TextView amountHeader;

  public final MaterialTextView dateFilter;

  public final LinearLayout dateFilterArea;

  public final TextView dateHeader;

  public final LinearLayout headers;

  public final ListView listOfPayments;

  public final TextView memberHeader;

  public final LinearLayout noPaymentHistory;

  public final TextView noPaymentText;

  /**
   * Parameters run in field-name order. Subclasses pass views by position, so reordering them
   * would hand a view to the wrong field or fail a cast.
   */
  public FragmentPaymentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountHeader, MaterialTextView dateFilter, LinearLayout dateFilterArea,
      TextView dateHeader, LinearLayout headers, ListView listOfPayments, TextView memberHeader,
      LinearLayout noPaymentHistory, TextView noPaymentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountHeader = amountHeader;
    this.dateFilter = dateFilter;
    this.dateFilterArea = dateFilterArea;
    this.dateHeader = dateHeader;
    this.headers = headers;
    this.listOfPayments = listOfPayments;
    this.memberHeader = memberHeader;
    this.noPaymentHistory = noPaymentHistory;
    this.noPaymentText = noPaymentText;
  }

  public static FragmentPaymentHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // A null component selects no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentPaymentHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    // Every inflate and bind overload here must use this same id so that each path builds the same
    // binding class.
    return ViewDataBinding.<FragmentPaymentHistoryBinding>inflateInternal(inflater, 2131427424, root, attachToRoot, component);
  }

  public static FragmentPaymentHistoryBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflated root is not attached to anything.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentPaymentHistoryBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentPaymentHistoryBinding>inflateInternal(inflater, 2131427424, null, false, component);
  }

  public static FragmentPaymentHistoryBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentPaymentHistoryBinding bind(View view,
      Object component) {
    return (FragmentPaymentHistoryBinding)bind(component, view, 2131427424);
  }
}
