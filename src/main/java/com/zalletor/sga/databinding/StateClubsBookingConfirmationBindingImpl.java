/*
 * Wires one layout's three id'd views into StateClubsBookingConfirmationBinding and keeps the root
 * ConstraintLayout privately. The constructor maps the root plus three ids into a four-slot array,
 * passes slots 1 to 3 to the parent, tags the root and marks the binding dirty. The rebind methods
 * only set, test and clear one dirty flag under the object's monitor.
 */
package com.zalletor.sga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StateClubsBookingConfirmationBindingImpl extends StateClubsBookingConfirmationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 1 to 3; slot 0 is left for the root.
        sViewsWithIds.put(2131230950, 1);
        sViewsWithIds.put(2131231356, 2);
        sViewsWithIds.put(2131231374, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StateClubsBookingConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the root plus three ids; it must match the table's highest slot plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StateClubsBookingConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order matches field order: slot 1 is clubsIcon, slot 2 is noSessionsMessage
        // and slot 3 is okButton.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then records this binding on the root and requests the first
        // rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set under the monitor, so a concurrent executeBindings cannot
                // half-clear it. hasPendingBindings reports true until that method runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no bound values, the rebind only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
