/*
 * Exposes nine views of one layout through public final fields assigned once in the constructor: a
 * ConstraintLayout, a FrameLayout, a RecyclerView, a LinearLayout, a Button, an ImageView and
 * three TextViews. In the generated subclass clubBookingDetails receives the root view itself, so
 * this class keeps no separate root field. The static factories inflate through
 * ViewDataBinding.inflateInternal or attach to an existing view through ViewDataBinding.bind,
 * always with one shared integer constant as layout id.
 */
package com.zalletor.sga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentClubsBookingsBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clubBookingDetails;

  @NonNull
  public final FrameLayout clubBookingMessageContainer;

  /**
   * A RecyclerView shows no items until a caller gives it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView clubBookingsListView;

  @NonNull
  public final TextView clubBookingsMessage;

  @NonNull
  public final TextView clubNameValue;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final Button makeBooking;

  @NonNull
  public final LinearLayout makeBookingLayout;

  @NonNull
  public final TextView studentNameValue;

  /**
   * Ordered by field name; three TextView arguments share a type, so a misplaced one compiles but
   * shows text in the wrong view.
   */
  public FragmentClubsBookingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clubBookingDetails, FrameLayout clubBookingMessageContainer,
      RecyclerView clubBookingsListView, TextView clubBookingsMessage, TextView clubNameValue,
      ImageView divider, Button makeBooking, LinearLayout makeBookingLayout,
      TextView studentNameValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clubBookingDetails = clubBookingDetails;
    this.clubBookingMessageContainer = clubBookingMessageContainer;
    this.clubBookingsListView = clubBookingsListView;
    this.clubBookingsMessage = clubBookingsMessage;
    this.clubNameValue = clubNameValue;
    this.divider = divider;
    this.makeBooking = makeBooking;
    this.makeBookingLayout = makeBookingLayout;
    this.studentNameValue = studentNameValue;
  }

  @NonNull
  public static FragmentClubsBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // loads DataBindingUtil; no default binding component is passed on
    DataBinderMapperImpl mapper = DataBindingUtil.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * No parent and no attaching; the caller places the returned root.
   */
  @NonNull
  public static FragmentClubsBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    // loads DataBindingUtil; no default binding component is passed on
    DataBinderMapperImpl mapper = DataBindingUtil.a;
    return inflate(inflater, null);
  }

  /**
   * Casts the library result to this type; a layout bound by another class fails with
   * ClassCastException.
   */
  @NonNull
  @Deprecated
  public static FragmentClubsBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentClubsBookingsBinding)ViewDataBinding.inflateInternal(inflater, 2131427399, root, attachToRoot, component);
  }

  /**
   * The four-argument form with parent null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentClubsBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentClubsBookingsBinding)ViewDataBinding.inflateInternal(inflater, 2131427399, null, false, component);
  }

  public static FragmentClubsBookingsBinding bind(@NonNull View view) {
    // loads DataBindingUtil; no default binding component is passed on
    DataBinderMapperImpl mapper = DataBindingUtil.a;
    return bind(view, null);
  }

  /**
   * ViewDataBinding.bind takes the component before the view, the reverse of this method.
   */
  @Deprecated
  public static FragmentClubsBookingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentClubsBookingsBinding)ViewDataBinding.bind(component, view, 2131427399);
  }
}
