/*
 * Holds eight views of one layout in public final fields: four TextViews, two LinearLayouts, a
 * ScrollView and an ImageView, all assigned once by the constructor a generated subclass calls.
 * The static factories either inflate the layout through ViewDataBinding.inflateInternal or attach
 * to an existing view through ViewDataBinding.bind, passing one shared integer constant as layout
 * id. The overloads lacking a component forward null to the deprecated forms.
 */
package com.zalletor.sga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentClubsBinding extends ViewDataBinding {

  @NonNull
  public final TextView clubBalanceValue;

  @NonNull
  public final ScrollView clubDetails;

  @NonNull
  public final TextView clubNameValue;

  /**
   * A plain LinearLayout with no adapter, so rows appear only as child views added to it.
   */
  @NonNull
  public final LinearLayout clubTransactionsListView;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final TextView pageUpdateInfo;

  @NonNull
  public final LinearLayout pageUpdateView;

  @NonNull
  public final TextView studentNameValue;

  /**
   * Arguments are ordered by field name; four are TextViews, so a swap among them compiles yet
   * binds the wrong text.
   */
  public FragmentClubsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clubBalanceValue, ScrollView clubDetails, TextView clubNameValue,
      LinearLayout clubTransactionsListView, ImageView divider, TextView pageUpdateInfo,
      LinearLayout pageUpdateView, TextView studentNameValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clubBalanceValue = clubBalanceValue;
    this.clubDetails = clubDetails;
    this.clubNameValue = clubNameValue;
    this.clubTransactionsListView = clubTransactionsListView;
    this.divider = divider;
    this.pageUpdateInfo = pageUpdateInfo;
    this.pageUpdateView = pageUpdateView;
    this.studentNameValue = studentNameValue;
  }

  @NonNull
  public static FragmentClubsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // loads DataBindingUtil; no default binding component is passed on
    DataBinderMapperImpl mapper = DataBindingUtil.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * No parent is given and nothing is attached; the returned root has no container until a caller
   * adds it.
   */
  @NonNull
  public static FragmentClubsBinding inflate(@NonNull LayoutInflater inflater) {
    // loads DataBindingUtil; no default binding component is passed on
    DataBinderMapperImpl mapper = DataBindingUtil.a;
    return inflate(inflater, null);
  }

  /**
   * Returns the library's binding cast to this type, which throws ClassCastException if the layout
   * maps to another binding class.
   */
  @NonNull
  @Deprecated
  public static FragmentClubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentClubsBinding)ViewDataBinding.inflateInternal(inflater, 2131427397, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentClubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentClubsBinding)ViewDataBinding.inflateInternal(inflater, 2131427397, null, false, component);
  }

  public static FragmentClubsBinding bind(@NonNull View view) {
    // loads DataBindingUtil; no default binding component is passed on
    DataBinderMapperImpl mapper = DataBindingUtil.a;
    return bind(view, null);
  }

  /**
   * Passes the component first, as ViewDataBinding.bind expects, though this method takes the view
   * first.
   */
  @Deprecated
  public static FragmentClubsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentClubsBinding)ViewDataBinding.bind(component, view, 2131427397);
  }
}
