package com.zalletor.sga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes a single RecyclerView, which the Impl takes from slot 0, the root view.
 */
public abstract class FragmentSchoolDetailsBinding extends ViewDataBinding {
  public final RecyclerView schoolDetailsList;

  public FragmentSchoolDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView schoolDetailsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.schoolDetailsList = schoolDetailsList;
  }

  public static FragmentSchoolDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentSchoolDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    // This id must stay identical across every inflate and bind overload here.
    return ViewDataBinding.<FragmentSchoolDetailsBinding>inflateInternal(inflater, 2131427434, root, attachToRoot, component);
  }

  public static FragmentSchoolDetailsBinding inflate(LayoutInflater inflater) {
    // A null parent means the inflated root is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentSchoolDetailsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentSchoolDetailsBinding>inflateInternal(inflater, 2131427434, null, false, component);
  }

  public static FragmentSchoolDetailsBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSchoolDetailsBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from the layout with this same id.
    return (FragmentSchoolDetailsBinding)bind(component, view, 2131427434);
  }
}
