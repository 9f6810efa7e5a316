/*
 * Exposes the thirteen views of the attendance screen layout as final fields: the name, the date
 * range, the attendance and absence titles and values, a divider, a details list, the overview
 * scroll view, and the notify-absence button with its layout. Static bind and inflate methods
 * build this binding from a view or a LayoutInflater. The overloads without a component read
 * DataBindingUtil.a and forward with a null component. The deprecated overloads give
 * fragment_attendance's resource id to the ViewDataBinding helpers and cast the result to this
 * type. Callers reach views through these fields rather than by searching the view tree.
 */
package com.zalletor.sga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalletor.sga.R;

public abstract class FragmentAttendanceBinding extends ViewDataBinding {
   public final RecyclerView attendanceDetailsList;
   public final NestedScrollView attendanceOverview;
   public final TextView attendanceTitle;
   public final TextView attendanceValue;
   public final TextView dateRangeValue;
   public final ImageView divider;
   public final TextView explainedAbsencesTitle;
   public final TextView explainedAbsencesValue;
   public final TextView name;
   public final Button notifyAbsence;
   public final LinearLayout notifyAbsenceLayout;
   public final TextView unexplainedAbsencesTitle;
   public final TextView unexplainedAbsencesValue;

   /**
    * The parameters arrive in alphabetical order of field name, not in layout order, and each is
    * copied once into its final field.
    */
   public FragmentAttendanceBinding(Object dataBindingComponent, View root, int localFieldCount, RecyclerView attendanceDetailsList, NestedScrollView attendanceOverview, TextView attendanceTitle, TextView attendanceValue, TextView dateRangeValue, ImageView divider, TextView explainedAbsencesTitle, TextView explainedAbsencesValue, TextView name, Button notifyAbsence, LinearLayout notifyAbsenceLayout, TextView unexplainedAbsencesTitle, TextView unexplainedAbsencesValue) {
      super(dataBindingComponent, root, localFieldCount);
      this.attendanceDetailsList = attendanceDetailsList;
      this.attendanceOverview = attendanceOverview;
      this.attendanceTitle = attendanceTitle;
      this.attendanceValue = attendanceValue;
      this.dateRangeValue = dateRangeValue;
      this.divider = divider;
      this.explainedAbsencesTitle = explainedAbsencesTitle;
      this.explainedAbsencesValue = explainedAbsencesValue;
      this.name = name;
      this.notifyAbsence = notifyAbsence;
      this.notifyAbsenceLayout = notifyAbsenceLayout;
      this.unexplainedAbsencesTitle = unexplainedAbsencesTitle;
      this.unexplainedAbsencesValue = unexplainedAbsencesValue;
   }

   @Deprecated
   public static FragmentAttendanceBinding bind(View view, Object dataBindingComponent) {
      // Binds an existing view; the resource id decides which concrete binding the lookup creates,
      // and the cast throws if the view belongs to another layout.
      return (FragmentAttendanceBinding)bind(dataBindingComponent, view, R.layout.fragment_attendance);
   }

   public static FragmentAttendanceBinding bind(View view) {
      // reading the field makes sure DataBindingUtil is initialised
      DataBinderMapperImpl mapper = DataBindingUtil.a;
      return bind(view, null);
   }

   public static FragmentAttendanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      DataBinderMapperImpl mapper = DataBindingUtil.a;
      // The three-argument form adds the root view to root only when attachToRoot is true.
      return inflate(inflater, root, attachToRoot, null);
   }

   @Deprecated
   public static FragmentAttendanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
      // Every inflate route ends here or in the parentless variant below, both using the
      // fragment_attendance resource.
      return (FragmentAttendanceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_attendance, root, attachToRoot, dataBindingComponent);
   }

   public static FragmentAttendanceBinding inflate(LayoutInflater inflater) {
      DataBinderMapperImpl mapper = DataBindingUtil.a;
      return inflate(inflater, null);
   }

   @Deprecated
   public static FragmentAttendanceBinding inflate(LayoutInflater inflater, Object dataBindingComponent) {
      // Null parent with attachToRoot false returns a detached view that has no container layout
      // parameters.
      return (FragmentAttendanceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_attendance, (ViewGroup)null, false, dataBindingComponent);
   }
}
