/*
 * Implements the empty basket binding: one id'd view, the message, goes into slot 1 of a two-slot
 * array, and the root LinearLayout goes into slot 0. The constructor tags the root and marks the
 * binding dirty. Execution does nothing beyond clearing that mark.
 */
package com.zalletor.sga.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalletor.sga.R;

public class FragmentBasketEmptyBindingImpl extends FragmentBasketEmptyBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Holds one entry; the message id maps to slot 1 because slot 0 holds the root.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags;
   private final LinearLayout mboundView0;

   static {
      sViewsWithIds.put(R.id.no_items_message, 1);
   }

   public FragmentBasketEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Array size 2: the root plus the message view.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
   }

   private FragmentBasketEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (TextView)bindings[1]);
      // Starts with every bit set; invalidateAll then leaves 1, so the binding stays pending until
      // executeBindings runs.
      this.mDirtyFlags = -1L;
      this.mboundView0 = (LinearLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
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
      // Reached only while the flag is nonzero.
      return true;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Accepts any variable id without keeping the value.
      return true;
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // No data flows into the views, so running the bindings just resets the flag.
         this.mDirtyFlags = 0L;
      }
   }
}
