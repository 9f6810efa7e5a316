/*
 * Binds a layout whose only referenced view is a ListView, exposed as schoolsList. The static
 * inflate and bind overloads all reach ViewDataBinding with one layout id, and the convenience
 * forms add a null component. A subclass builds the instance and supplies the list view.
 */
package com.zalletor.sga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

public abstract class FragmentListOfSchoolsBinding extends ViewDataBinding {
  public final ListView schoolsList;

  /**
   * Stores the list view resolved by the subclass; in FragmentListOfSchoolsBindingImpl it is the
   * root view itself.
   */
  public FragmentListOfSchoolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView schoolsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.schoolsList = schoolsList;
  }

  @NonNull
  public static FragmentListOfSchoolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure the data binding utility is initialised
    DataBinderMapperImpl mapper = g_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentListOfSchoolsBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure the data binding utility is initialised
    DataBinderMapperImpl mapper = g_2.a;
    // Resolves to the Object overload with a null component, so there is no parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentListOfSchoolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id must match the other two delegating calls.
    return ViewDataBinding.inflateInternal(inflater, 2131427413, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentListOfSchoolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view is returned detached.
    return ViewDataBinding.inflateInternal(inflater, 2131427413, null, false, component);
  }

  public static FragmentListOfSchoolsBinding bind(@NonNull View view) {
    // reading the mapper makes sure the data binding utility is initialised
    DataBinderMapperImpl mapper = g_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static FragmentListOfSchoolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (FragmentListOfSchoolsBinding)bind(component, view, 2131427413);
  }
}
