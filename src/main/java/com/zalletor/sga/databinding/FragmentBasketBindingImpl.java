/*
 * Implements the basket binding by finding eight id'd views through a static id-to-slot table. The
 * constructor casts each slot into the matching parent field, including the custom WarningMessage
 * view, then tags the root and marks the binding dirty. The layout binds no data, so a rebind
 * changes no view and only resets the flag.
 */
package com.zalletor.sga.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalletor.sga.R;
import com.zalletor.sga.components.warningMessage.WarningMessage;

public class FragmentBasketBindingImpl extends FragmentBasketBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Slot order follows the layout, with the root in slot 0; for instance basket_checkout is slot
    * 6, so the checkout button is read from bindings[6].
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags;
   private final ConstraintLayout mboundView0;

   static {
      sViewsWithIds.put(R.id.basket_area, 1);
      sViewsWithIds.put(R.id.cypad_warning_message, 2);
      sViewsWithIds.put(R.id.basket_items, 3);
      sViewsWithIds.put(R.id.basket_total, 4);
      sViewsWithIds.put(R.id.checkout_layout, 5);
      sViewsWithIds.put(R.id.basket_checkout, 6);
      sViewsWithIds.put(R.id.security_details_checkout, 7);
      sViewsWithIds.put(R.id.basket_loading, 8);
   }

   public FragmentBasketBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Size 9 is the eight mapped views plus the root.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
   }

   private FragmentBasketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Casts use each id's slot while the argument order follows the parent's alphabetical
      // fields, so editing either side means checking both.
      super(bindingComponent, root, 0, (NestedScrollView)bindings[1], (Button)bindings[6], (RecyclerView)bindings[3], (LinearLayout)bindings[8], (TextView)bindings[4], (LinearLayout)bindings[5], (WarningMessage)bindings[2], (ImageButton)bindings[7]);
      // All bits set first; invalidateAll then leaves exactly 1, which still counts as pending.
      this.mDirtyFlags = -1L;
      this.mboundView0 = (ConstraintLayout)bindings[0];
      // The root's tag is cleared here and then set to this binding by setRootTag.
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
      // True whenever the flag is nonzero, i.e. from construction until the first executeBindings.
      return true;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing is observed, so changes in fields never trigger a rebind.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // With no expressions to evaluate, the pass just clears the dirty flag.
         this.mDirtyFlags = 0L;
      }
   }
}
