package com.zalletor.sga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes a single RecyclerView. The Impl takes it from slot 0, which is the root view.
 */
public abstract class FragmentPersonaldetailsBinding extends ViewDataBinding {
  public final RecyclerView personalDetails;

  public FragmentPersonaldetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView personalDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personalDetails = personalDetails;
  }

  public static FragmentPersonaldetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentPersonaldetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    // This id must match the other inflate and bind overloads so they all resolve the same binding
    // class.
    return ViewDataBinding.<FragmentPersonaldetailsBinding>inflateInternal(inflater, 2131427427, root, attachToRoot, component);
  }

  public static FragmentPersonaldetailsBinding inflate(LayoutInflater inflater) {
    // A null parent leaves the root unattached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentPersonaldetailsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentPersonaldetailsBinding>inflateInternal(inflater, 2131427427, null, false, component);
  }

  public static FragmentPersonaldetailsBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentPersonaldetailsBinding bind(View view,
      Object component) {
    // The cast here depends on that same id.
    return (FragmentPersonaldetailsBinding)bind(component, view, 2131427427);
  }
}
