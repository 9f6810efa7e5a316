/*
 * Gives typed access to six views of one layout, two MaterialButtons, three TextViews and an
 * ImageView, through public final fields set once in the constructor. Instances are made by the
 * static factories: inflating routes through ViewDataBinding.inflateInternal, and binding an
 * existing view goes through ViewDataBinding.bind, both with one integer constant as layout id.
 * Component-less overloads hand null to the deprecated ones.
 */
package com.zalletor.sga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentClubsBookingConfirmBookingBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton book;

  @NonNull
  public final MaterialButton change;

  @NonNull
  public final TextView clubName;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final TextView successMessage;

  /**
   * Parameters are in alphabetical order. Book and change are both MaterialButtons, so a subclass
   * swapping them still compiles but points each field at the other button.
   */
  public FragmentClubsBookingConfirmBookingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton book, MaterialButton change, TextView clubName,
      ImageView divider, TextView studentName, TextView successMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.book = book;
    this.change = change;
    this.clubName = clubName;
    this.divider = divider;
    this.studentName = studentName;
    this.successMessage = successMessage;
  }

  /**
   * Needs a parent; whether the view is added to it depends on attachToRoot.
   */
  @NonNull
  public static FragmentClubsBookingConfirmBookingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // loads DataBindingUtil; no default binding component is passed on
    DataBinderMapperImpl mapper = DataBindingUtil.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentClubsBookingConfirmBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // loads DataBindingUtil; no default binding component is passed on
    DataBinderMapperImpl mapper = DataBindingUtil.a;
    return inflate(inflater, null);
  }

  /**
   * The cast fails with ClassCastException if the constant resolves to a layout bound by a
   * different class.
   */
  @NonNull
  @Deprecated
  public static FragmentClubsBookingConfirmBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentClubsBookingConfirmBookingBinding)ViewDataBinding.inflateInternal(inflater, 2131427398, root, attachToRoot, component);
  }

  /**
   * Parent null and attachToRoot false, otherwise as the four-argument form.
   */
  @NonNull
  @Deprecated
  public static FragmentClubsBookingConfirmBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentClubsBookingConfirmBookingBinding)ViewDataBinding.inflateInternal(inflater, 2131427398, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating, with a null component.
   */
  public static FragmentClubsBookingConfirmBookingBinding bind(@NonNull View view) {
    // loads DataBindingUtil; no default binding component is passed on
    DataBinderMapperImpl mapper = DataBindingUtil.a;
    return bind(view, null);
  }

  @Deprecated
  public static FragmentClubsBookingConfirmBookingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentClubsBookingConfirmBookingBinding)ViewDataBinding.bind(component, view, 2131427398);
  }
}
