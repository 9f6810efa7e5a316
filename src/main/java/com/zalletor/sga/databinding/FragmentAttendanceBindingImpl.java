/*
 * Builds the attendance binding from a walk of the inflated tree: a static table assigns each of
 * thirteen view ids a slot from 1 to 13. mapBindings fills an array of 14, with the root view in
 * slot 0. The constructor hands the slots to the parent in field order, tags the root and requests
 * a first rebind. No variables or observed fields exist, so executeBindings only clears the dirty
 * flag.
 */
package com.zalletor.sga.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalletor.sga.R;

public class FragmentAttendanceBindingImpl extends FragmentAttendanceBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Slots follow layout order, not field order; for example attendance_details_list is slot 11,
    * so the list field is read from bindings[11].
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags;
   private final LinearLayout mboundView0;

   static {
      sViewsWithIds.put(R.id.attendance_overview, 1);
      sViewsWithIds.put(R.id.name, 2);
      sViewsWithIds.put(R.id.divider, 3);
      sViewsWithIds.put(R.id.date_range_value, 4);
      sViewsWithIds.put(R.id.attendance_title, 5);
      sViewsWithIds.put(R.id.explained_absences_title, 6);
      sViewsWithIds.put(R.id.unexplained_absences_title, 7);
      sViewsWithIds.put(R.id.attendance_value, 8);
      sViewsWithIds.put(R.id.explained_absences_value, 9);
      sViewsWithIds.put(R.id.unexplained_absences_value, 10);
      sViewsWithIds.put(R.id.attendance_details_list, 11);
      sViewsWithIds.put(R.id.notify_absence_layout, 12);
      sViewsWithIds.put(R.id.notify_absence, 13);
   }

   public FragmentAttendanceBindingImpl(DataBindingComponent bindingComponent, View root) {
      // 14 is thirteen mapped views plus the root in slot 0; adding an id to the table needs this
      // count raised.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
   }

   private FragmentAttendanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The casts pick slots out of order to match the alphabetical parameter list, e.g. the first
      // parameter uses bindings[11] and notifyAbsence uses bindings[13].
      super(bindingComponent, root, 0, (RecyclerView)bindings[11], (NestedScrollView)bindings[1], (TextView)bindings[5], (TextView)bindings[8], (TextView)bindings[4], (ImageView)bindings[3], (TextView)bindings[6], (TextView)bindings[9], (TextView)bindings[2], (Button)bindings[13], (LinearLayout)bindings[12], (TextView)bindings[7], (TextView)bindings[10]);
      // Set to all bits, then reduced to 1 by invalidateAll below; both are nonzero, so the
      // binding reports work pending.
      this.mDirtyFlags = -1L;
      this.mboundView0 = (LinearLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      // Ties this binding to the root view so the view can later be mapped back to it.
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      // Any nonzero flag means executeBindings has not yet run since the last invalidation.
      return true;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Every variable id is reported as set, though no value is kept.
      return true;
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // There is no data to push into the views, so a pass only resets the flag.
         this.mDirtyFlags = 0L;
      }
   }
}
