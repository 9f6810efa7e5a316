/*
 * Wraps the empty basket layout, whose only referenced view is the no-items message, and provides
 * static bind and inflate factories for it. Calls without a component read DataBindingUtil.a and
 * forward with null. The deprecated forms pass fragment_basket_empty's resource id to the
 * ViewDataBinding helpers and downcast what they return.
 */
package com.zalletor.sga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalletor.sga.R;

public abstract class FragmentBasketEmptyBinding extends ViewDataBinding {
   public final TextView noItemsMessage;

   /**
    * The single message view is stored once and never replaced.
    */
   public FragmentBasketEmptyBinding(Object dataBindingComponent, View root, int localFieldCount, TextView noItemsMessage) {
      super(dataBindingComponent, root, localFieldCount);
      this.noItemsMessage = noItemsMessage;
   }

   @Deprecated
   public static FragmentBasketEmptyBinding bind(View view, Object dataBindingComponent) {
      // The layout id selects the binding class to build, so the cast fails for a view inflated
      // from any other layout.
      return (FragmentBasketEmptyBinding)bind(dataBindingComponent, view, R.layout.fragment_basket_empty);
   }

   public static FragmentBasketEmptyBinding bind(View view) {
      // reading the field makes sure DataBindingUtil is initialised
      DataBinderMapperImpl mapper = DataBindingUtil.a;
      return bind(view, null);
   }

   public static FragmentBasketEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      DataBinderMapperImpl mapper = DataBindingUtil.a;
      // Uses root for layout parameters and attaches to it only when attachToRoot is true.
      return inflate(inflater, root, attachToRoot, null);
   }

   @Deprecated
   public static FragmentBasketEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
      return (FragmentBasketEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_basket_empty, root, attachToRoot, dataBindingComponent);
   }

   public static FragmentBasketEmptyBinding inflate(LayoutInflater inflater) {
      DataBinderMapperImpl mapper = DataBindingUtil.a;
      // Forwards to the parentless two-argument overload with a null component.
      return inflate(inflater, null);
   }

   @Deprecated
   public static FragmentBasketEmptyBinding inflate(LayoutInflater inflater, Object dataBindingComponent) {
      // A null parent and false leave the view detached, with no parent layout parameters.
      return (FragmentBasketEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_basket_empty, (ViewGroup)null, false, dataBindingComponent);
   }
}
