/*
 * Exposes the basket screen's views as typed fields: the scroll area, the item list, the total,
 * the checkout button and its layout, a loading layout, a WarningMessage component and an image
 * button for security details. Static bind and inflate methods produce the binding from an
 * existing view or by inflating fragment_basket. The overloads without a component read
 * DataBindingUtil.a, then call the deprecated versions with a null component. Those versions call
 * the ViewDataBinding helpers and cast the result to this type.
 */
package com.zalletor.sga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalletor.sga.R;
import com.zalletor.sga.components.warningMessage.WarningMessage;

public abstract class FragmentBasketBinding extends ViewDataBinding {
   public final NestedScrollView basketArea;
   public final Button basketCheckout;
   public final RecyclerView basketItems;
   public final LinearLayout basketLoading;
   public final TextView basketTotal;
   public final LinearLayout checkoutLayout;
   public final WarningMessage cypadWarningMessage;
   public final ImageButton securityDetailsCheckout;

   /**
    * The eight view arguments come in alphabetical field order; the subclass supplies each from
    * its own slot of the lookup array.
    */
   public FragmentBasketBinding(Object dataBindingComponent, View root, int localFieldCount, NestedScrollView basketArea, Button basketCheckout, RecyclerView basketItems, LinearLayout basketLoading, TextView basketTotal, LinearLayout checkoutLayout, WarningMessage cypadWarningMessage, ImageButton securityDetailsCheckout) {
      super(dataBindingComponent, root, localFieldCount);
      this.basketArea = basketArea;
      this.basketCheckout = basketCheckout;
      this.basketItems = basketItems;
      this.basketLoading = basketLoading;
      this.basketTotal = basketTotal;
      this.checkoutLayout = checkoutLayout;
      this.cypadWarningMessage = cypadWarningMessage;
      this.securityDetailsCheckout = securityDetailsCheckout;
   }

   @Deprecated
   public static FragmentBasketBinding bind(View view, Object dataBindingComponent) {
      // The fragment_basket id picks the binding class in the lookup, and a view from another
      // layout makes this cast fail.
      return (FragmentBasketBinding)bind(dataBindingComponent, view, R.layout.fragment_basket);
   }

   public static FragmentBasketBinding bind(View view) {
      // reading the field makes sure DataBindingUtil is initialised
      DataBinderMapperImpl mapper = DataBindingUtil.a;
      // A null component here means the default component, if any, is used downstream.
      return bind(view, null);
   }

   public static FragmentBasketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      DataBinderMapperImpl mapper = DataBindingUtil.a;
      // Forwards with a null component; attachToRoot decides whether the new view is added to
      // root.
      return inflate(inflater, root, attachToRoot, null);
   }

   @Deprecated
   public static FragmentBasketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
      // Inflates fragment_basket under root and downcasts the binding the helper returns.
      return (FragmentBasketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_basket, root, attachToRoot, dataBindingComponent);
   }

   public static FragmentBasketBinding inflate(LayoutInflater inflater) {
      DataBinderMapperImpl mapper = DataBindingUtil.a;
      // Delegates to the parentless two-argument form below.
      return inflate(inflater, null);
   }

   @Deprecated
   public static FragmentBasketBinding inflate(LayoutInflater inflater, Object dataBindingComponent) {
      // No parent is given, so the returned view is detached and has no layout parameters from a
      // container.
      return (FragmentBasketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_basket, (ViewGroup)null, false, dataBindingComponent);
   }
}
