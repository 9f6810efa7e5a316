/*
 * Backs the empty club transactions binding with concrete behaviour: the constructor finds the
 * icon and the message view through an id-to-slot table, stores this binding on the root view and
 * marks it dirty. The layout carries no variables or observed fields. A rebind therefore only
 * clears the dirty flag, and nothing in the views changes.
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

public class EmptyStateClubTransactionsBindingImpl extends EmptyStateClubTransactionsBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps view ids to slots of the array that mapBindings fills; slot 0 is the root, so the icon
    * lands in slot 1 and the message in slot 2.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags;
   private final ConstraintLayout mboundView0;

   static {
      sViewsWithIds.put(R.id.clubs_icon, 1);
      sViewsWithIds.put(R.id.no_clubs_transaction_history_message, 2);
   }

   public EmptyStateClubTransactionsBindingImpl(DataBindingComponent bindingComponent, View root) {
      // The count 3 is the array size, the root plus the two mapped views; it must exceed the
      // highest slot in sViewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   private EmptyStateClubTransactionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[2]);
      // -1 sets every bit; invalidateAll then narrows it to 1, and any nonzero value counts as a
      // pending binding.
      this.mDirtyFlags = -1L;
      this.mboundView0 = (ConstraintLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      // Stores this binding on the root view, so a later bind on the same view can find it.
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
      return true;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Reports every variable id as accepted and stores nothing.
      return true;
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // No expressions exist to apply, so running the bindings only resets the flag that
         // hasPendingBindings reads.
         this.mDirtyFlags = 0L;
      }
   }
}
