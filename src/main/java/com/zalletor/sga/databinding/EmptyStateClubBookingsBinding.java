/*
 * Typed view holder for the empty_state_club_bookings layout, exposing its clubs icon, message
 * texts, booking button and the layout around that button as final fields. The inflate overloads
 * inflate the layout, and bind wraps an existing view. Overloads without a component fill in
 * DataBindingUtil's default and delegate to the deprecated component variants, which call
 * ViewDataBinding with this layout id.
 */
package com.zalletor.sga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalletor.sga.R;

public abstract class EmptyStateClubBookingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clubsIcon;

  @NonNull
  public final TextView contactSchoolClubs;

  @NonNull
  public final Button makeBooking;

  @NonNull
  public final LinearLayout makeBookingLayout;

  @NonNull
  public final TextView notBookedMessage;

  /**
   * Views arrive already found and cast by the generated subclass. The two TextViews,
   * contactSchoolClubs and notBookedMessage, would still compile if swapped, so the order matters.
   */
  public EmptyStateClubBookingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView clubsIcon, TextView contactSchoolClubs, Button makeBooking,
      LinearLayout makeBookingLayout, TextView notBookedMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clubsIcon = clubsIcon;
    this.contactSchoolClubs = contactSchoolClubs;
    this.makeBooking = makeBooking;
    this.makeBookingLayout = makeBookingLayout;
    this.notBookedMessage = notBookedMessage;
  }

  @NonNull
  public static EmptyStateClubBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the component overload, which passes no parent and false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyStateClubBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyStateClubBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyStateClubBookingsBinding>inflateInternal(inflater, R.layout.empty_state_club_bookings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EmptyStateClubBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyStateClubBookingsBinding>inflateInternal(inflater, R.layout.empty_state_club_bookings, null, false, component);
  }

  public static EmptyStateClubBookingsBinding bind(@NonNull View view) {
    // view should be the root of an inflated empty_state_club_bookings layout, the id given to the
    // base bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyStateClubBookingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns the binding made for this layout.
    return (EmptyStateClubBookingsBinding)bind(component, view, R.layout.empty_state_club_bookings);
  }
}
