/*
 * Holds final references to sixteen views of one layout and provides static factories that either
 * inflate that layout or attach to a view that is already inflated. The convenience inflate and
 * bind overloads read the shared mapper, then delegate to a deprecated overload and add a null
 * component. Those overloads reach ViewDataBinding with the layout id. A subclass resolves the
 * views and passes them in through the constructor, so callers read fields instead of looking
 * views up.
 */
package com.zalletor.sga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentInstantBankTransferPaymentConfirmationBinding extends ViewDataBinding {
  public final ScrollView bankTransferConfirmationArea;

  public final RecyclerView basketItems;

  public final TextView basketTotal;

  public final TextView changeMandate;

  public final LinearLayout checkoutLayout;

  public final ImageView divider;

  public final TextView funds;

  public final MaterialButton payByCardButton;

  public final LinearLayout payLayout;

  public final TextView paymentDate;

  public final TextView paymentReference;

  public final Button proceed;

  public final LinearLayout progressView;

  public final ImageButton securityDetailsCheckout;

  public final TextView subtitle;

  public final TextView title;

  /**
   * Stores views that a subclass has already resolved, in parameter order. _localFieldCount goes
   * to the superclass as the number of observed fields, and
   * FragmentInstantBankTransferPaymentConfirmationBindingImpl passes 0.
   */
  public FragmentInstantBankTransferPaymentConfirmationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ScrollView bankTransferConfirmationArea,
      RecyclerView basketItems, TextView basketTotal, TextView changeMandate,
      LinearLayout checkoutLayout, ImageView divider, TextView funds,
      MaterialButton payByCardButton, LinearLayout payLayout, TextView paymentDate,
      TextView paymentReference, Button proceed, LinearLayout progressView,
      ImageButton securityDetailsCheckout, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final and assigned once here; a view absent from the layout arrives as null
    // and stays null for the life of the binding.
    this.bankTransferConfirmationArea = bankTransferConfirmationArea;
    this.basketItems = basketItems;
    this.basketTotal = basketTotal;
    this.changeMandate = changeMandate;
    this.checkoutLayout = checkoutLayout;
    this.divider = divider;
    this.funds = funds;
    this.payByCardButton = payByCardButton;
    this.payLayout = payLayout;
    this.paymentDate = paymentDate;
    this.paymentReference = paymentReference;
    this.proceed = proceed;
    this.progressView = progressView;
    this.securityDetailsCheckout = securityDetailsCheckout;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static FragmentInstantBankTransferPaymentConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure the data binding utility is initialised
    DataBinderMapperImpl mapper = g_2.a;
    // Delegates with a null component, so this path never supplies one.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentInstantBankTransferPaymentConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // reading the mapper makes sure the data binding utility is initialised
    DataBinderMapperImpl mapper = g_2.a;
    // inflate(inflater, null) resolves to the two-argument overload taking an Object, the only one
    // with two parameters, so the layout is inflated with no parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentInstantBankTransferPaymentConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The same layout id appears in all three delegating calls. They must change together, or
    // inflate and bind would target different layouts.
    return ViewDataBinding.inflateInternal(inflater, 2131427412, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstantBankTransferPaymentConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the view comes back detached, and layout parameters from a
    // parent are not applied.
    return ViewDataBinding.inflateInternal(inflater, 2131427412, null, false, component);
  }

  public static FragmentInstantBankTransferPaymentConfirmationBinding bind(@NonNull View view) {
    // reading the mapper makes sure the data binding utility is initialised
    DataBinderMapperImpl mapper = g_2.a;
    // Passes a null component to the deprecated overload.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentInstantBankTransferPaymentConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view belonging to this layout; a binding of another type would fail
    // here with a ClassCastException.
    return (FragmentInstantBankTransferPaymentConfirmationBinding)bind(component, view, 2131427412);
  }
}
