/*
 * Exposes three views of one layout, a LinearLayout and two TextViews, as public final fields set
 * once by the constructor. The static factories build instances either by inflating through
 * ViewDataBinding.inflateInternal or by wrapping an existing view through ViewDataBinding.bind,
 * every call with the same integer constant as layout id. Overloads without a component pass null
 * to the deprecated forms that accept one.
 */
package com.zalletor.sga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentClubsDisabledBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout clubsDisabled;

  @NonNull
  public final TextView clubsDisabledAvailableMessage;

  @NonNull
  public final TextView clubsDisabledAvailableTitle;

  /**
   * Both TextView arguments share a type, so swapping message and title still compiles but binds
   * each field to the other view.
   */
  public FragmentClubsDisabledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clubsDisabled, TextView clubsDisabledAvailableMessage,
      TextView clubsDisabledAvailableTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clubsDisabled = clubsDisabled;
    this.clubsDisabledAvailableMessage = clubsDisabledAvailableMessage;
    this.clubsDisabledAvailableTitle = clubsDisabledAvailableTitle;
  }

  /**
   * A parent is required here; attachToRoot decides whether the root is added to it.
   */
  @NonNull
  public static FragmentClubsDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // loads DataBindingUtil; no default binding component is passed on
    DataBinderMapperImpl mapper = DataBindingUtil.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentClubsDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    // loads DataBindingUtil; no default binding component is passed on
    DataBinderMapperImpl mapper = DataBindingUtil.a;
    return inflate(inflater, null);
  }

  /**
   * A layout mapped to another binding class makes this cast throw ClassCastException.
   */
  @NonNull
  @Deprecated
  public static FragmentClubsDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentClubsDisabledBinding)ViewDataBinding.inflateInternal(inflater, 2131427400, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentClubsDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentClubsDisabledBinding)ViewDataBinding.inflateInternal(inflater, 2131427400, null, false, component);
  }

  /**
   * Wraps an already inflated view, with no new hierarchy.
   */
  public static FragmentClubsDisabledBinding bind(@NonNull View view) {
    // loads DataBindingUtil; no default binding component is passed on
    DataBinderMapperImpl mapper = DataBindingUtil.a;
    return bind(view, null);
  }

  /**
   * The library call takes the component first, the view second.
   */
  @Deprecated
  public static FragmentClubsDisabledBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentClubsDisabledBinding)ViewDataBinding.bind(component, view, 2131427400);
  }
}
