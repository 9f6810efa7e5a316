/*
 * Abstract binding for the payment request row, whose layout exposes no views by id, so it stores
 * nothing beyond what ViewDataBinding holds. Each inflate overload ends in inflateInternal and
 * each bind overload ends in bind. The default component is supplied when none is given, and all
 * of them share one fixed numeric id.
 */
package com.zalletor.sga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the listviewitem_paymentrequest layout, which has no views with ids.
 */
public abstract class ListviewitemPaymentrequestBinding extends ViewDataBinding {
  /**
   * The concrete subclass passes zero here, since no observable fields are tracked.
   */
  public ListviewitemPaymentrequestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListviewitemPaymentrequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListviewitemPaymentrequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListviewitemPaymentrequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListviewitemPaymentrequestBinding>inflateInternal(inflater, 2131427458, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListviewitemPaymentrequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListviewitemPaymentrequestBinding>inflateInternal(inflater, 2131427458, null, false, component);
  }

  public static ListviewitemPaymentrequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListviewitemPaymentrequestBinding bind(@NonNull View view, @Nullable Object component) {
    // This uses the same id as the inflate overloads. The result is cast, so a view whose layout
    // maps to a different binding class fails the cast.
    return (ListviewitemPaymentrequestBinding)bind(component, view, 2131427458);
  }
}
