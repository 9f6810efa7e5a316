/*
 * Concrete binding for a layout that declares no variables: the public constructor collects seven
 * slots through mapBindings, and the private one passes six to the parent and keeps the
 * ConstraintLayout root, then invalidates. Rebinding has nothing to compute, so the dirty flag
 * guarded by synchronized(this) is set by invalidateAll, tested by hasPendingBindings and cleared
 * by executeBindings.
 */
package com.zalletor.sga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalletor.sga.R;

public class FragmentClubsBookingConfirmBookingBindingImpl extends FragmentClubsBookingConfirmBookingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 6; slot 0 is the root, which this table does not list.
        sViewsWithIds.put(R.id.studentName, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.clubName, 3);
        sViewsWithIds.put(R.id.successMessage, 4);
        sViewsWithIds.put(R.id.book, 5);
        sViewsWithIds.put(R.id.change, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentClubsBookingConfirmBookingBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 7 equals the root slot plus six table entries; the array must reach the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentClubsBookingConfirmBookingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: book, the first parameter, takes slot 5, matching R.id.book above.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view for lookups from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released, once the flag is already set.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
