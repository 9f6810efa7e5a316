/*
 * Holds thirteen views of one layout as public final fields. The constructor only stores views
 * that a subclass resolves. All static inflate and bind overloads end in ViewDataBinding calls
 * with one shared layout id; the non-deprecated forms read the shared mapper and then add a null
 * component. Callers inflate or bind once and then use the fields without looking up views.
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
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentLunchmoneyBinding extends ViewDataBinding {
  public final LinearLayout buttonContainer;

  public final ImageView divider;

  public final LinearLayout emptyState;

  public final TextView lastUpdatedValue;

  public final TextView lunchMoneyBalanceValue;

  public final LinearLayout lunchMoneyDetails;

  public final ListView lunchMoneyTransactionsListView;

  public final MaterialButton makeOrViewMealBookingsButton;

  public final TextView noLunchMoneyTransactionsMessage;

  public final TextView studentNameValue;

  public final MaterialButton topUpBalanceButtonPrimary;

  public final MaterialButton topUpBalanceButtonSecondary;

  public final LinearLayout transactionsList;

  /**
   * Parameters follow field order, while the subclass fills them from slots out of order; for
   * example lunchMoneyDetails comes from slot 0, the root.
   */
  public FragmentLunchmoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonContainer, ImageView divider, LinearLayout emptyState,
      TextView lastUpdatedValue, TextView lunchMoneyBalanceValue, LinearLayout lunchMoneyDetails,
      ListView lunchMoneyTransactionsListView, MaterialButton makeOrViewMealBookingsButton,
      TextView noLunchMoneyTransactionsMessage, TextView studentNameValue,
      MaterialButton topUpBalanceButtonPrimary, MaterialButton topUpBalanceButtonSecondary,
      LinearLayout transactionsList) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and set once; a view missing from the layout stays null.
    this.buttonContainer = buttonContainer;
    this.divider = divider;
    this.emptyState = emptyState;
    this.lastUpdatedValue = lastUpdatedValue;
    this.lunchMoneyBalanceValue = lunchMoneyBalanceValue;
    this.lunchMoneyDetails = lunchMoneyDetails;
    this.lunchMoneyTransactionsListView = lunchMoneyTransactionsListView;
    this.makeOrViewMealBookingsButton = makeOrViewMealBookingsButton;
    this.noLunchMoneyTransactionsMessage = noLunchMoneyTransactionsMessage;
    this.studentNameValue = studentNameValue;
    this.topUpBalanceButtonPrimary = topUpBalanceButtonPrimary;
    this.topUpBalanceButtonSecondary = topUpBalanceButtonSecondary;
    this.transactionsList = transactionsList;
  }

  @NonNull
  public static FragmentLunchmoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure the data binding utility is initialised
    DataBinderMapperImpl mapper = g_2.a;
    // Delegates with a null component, so this path never supplies one.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentLunchmoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure the data binding utility is initialised
    DataBinderMapperImpl mapper = g_2.a;
    // inflate(inflater, null) resolves to the two-argument Object overload, the only one with two
    // parameters, so the layout is inflated with no parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentLunchmoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; the binding is returned either
    // way.
    return ViewDataBinding.inflateInternal(inflater, 2131427415, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLunchmoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, and attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, 2131427415, null, false, component);
  }

  public static FragmentLunchmoneyBinding bind(@NonNull View view) {
    // reading the mapper makes sure the data binding utility is initialised
    DataBinderMapperImpl mapper = g_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static FragmentLunchmoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as both inflate calls; the cast assumes the view is from this
    // layout.
    return (FragmentLunchmoneyBinding)bind(component, view, 2131427415);
  }
}
