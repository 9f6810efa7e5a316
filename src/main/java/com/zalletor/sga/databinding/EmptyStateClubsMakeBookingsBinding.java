/*
 * Gives typed access to the icon and the sessions message of the empty club bookings layout. Its
 * static bind and inflate methods return a binding for that layout. The plain overloads read
 * DataBindingUtil.a and then forward with a null component. The deprecated overloads pass this
 * layout's resource id to the ViewDataBinding helpers and cast the result, so every route ends in
 * the same layout lookup.
 */
package com.zalletor.sga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalletor.sga.R;

public abstract class EmptyStateClubsMakeBookingsBinding extends ViewDataBinding {
   public final ImageView clubsIcon;
   public final TextView noSessionsMessage;

   /**
    * Called with views the binding has already located; the fields never change after this point.
    */
   public EmptyStateClubsMakeBookingsBinding(Object dataBindingComponent, View root, int localFieldCount, ImageView clubsIcon, TextView noSessionsMessage) {
      super(dataBindingComponent, root, localFieldCount);
      this.clubsIcon = clubsIcon;
      this.noSessionsMessage = noSessionsMessage;
   }

   @Deprecated
   public static EmptyStateClubsMakeBookingsBinding bind(View view, Object dataBindingComponent) {
      // The layout id tells the lookup which binding to build, so a view from a different layout
      // makes the downcast throw.
      return (EmptyStateClubsMakeBookingsBinding)bind(dataBindingComponent, view, R.layout.empty_state_clubs_make_bookings);
   }

   public static EmptyStateClubsMakeBookingsBinding bind(View view) {
      // reading the field makes sure DataBindingUtil is initialised
      DataBinderMapperImpl mapper = DataBindingUtil.a;
      return bind(view, null);
   }

   public static EmptyStateClubsMakeBookingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      DataBinderMapperImpl mapper = DataBindingUtil.a;
      // With attachToRoot true the inflated view is added to root, while false only borrows root's
      // layout parameters.
      return inflate(inflater, root, attachToRoot, null);
   }

   @Deprecated
   public static EmptyStateClubsMakeBookingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
      return (EmptyStateClubsMakeBookingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.empty_state_clubs_make_bookings, root, attachToRoot, dataBindingComponent);
   }

   public static EmptyStateClubsMakeBookingsBinding inflate(LayoutInflater inflater) {
      DataBinderMapperImpl mapper = DataBindingUtil.a;
      return inflate(inflater, null);
   }

   @Deprecated
   public static EmptyStateClubsMakeBookingsBinding inflate(LayoutInflater inflater, Object dataBindingComponent) {
      // Passes a null parent and false, so the view is returned unattached and without parent
      // layout parameters.
      return (EmptyStateClubsMakeBookingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.empty_state_clubs_make_bookings, (ViewGroup)null, false, dataBindingComponent);
   }
}
