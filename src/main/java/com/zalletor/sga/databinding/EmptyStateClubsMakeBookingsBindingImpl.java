/*
 * Implements the empty club bookings binding: the constructor places the icon and the sessions
 * message into slots of a lookup array, attaches the binding to the root view and marks it dirty.
 * Because the layout binds no data, executing the bindings just clears that mark.
 */
package com.zalletor.sga.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalletor.sga.R;

public class EmptyStateClubsMakeBookingsBindingImpl extends EmptyStateClubsMakeBookingsBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Slot numbers for id'd views; slot 0 is reserved for the root, which gives the icon 1 and the
    * sessions message 2.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags;
   private final ConstraintLayout mboundView0;

   static {
      sViewsWithIds.put(R.id.clubs_icon, 1);
      sViewsWithIds.put(R.id.no_sessions_message, 2);
   }

   public EmptyStateClubsMakeBookingsBindingImpl(DataBindingComponent bindingComponent, View root) {
      // The array size 3 covers the root plus the two id'd views.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   private EmptyStateClubsMakeBookingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each cast reads the slot given to that id in the static table, so the table and these
      // casts must change together.
      super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[2]);
      // The all-bits value is overwritten by invalidateAll to 1; either way hasPendingBindings
      // returns true until executeBindings runs.
      this.mDirtyFlags = -1L;
      this.mboundView0 = (ConstraintLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }
      // Schedules a pass that ends in executeBindings.
      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered (localFieldCount is 0), so a change never asks for a
      // rebind.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // With nothing to bind, a pass just marks the binding clean.
         this.mDirtyFlags = 0L;
      }
   }
}
