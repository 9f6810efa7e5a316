/*
 * Concrete binding for empty_state_club_bookings. Five view ids map to slots 1 to 5, and
 * mapBindings fills a 6-slot array whose slot 0 is the ConstraintLayout kept as mboundView0. The
 * private constructor then casts the slots into the parent's fields. No variables are bound, so
 * the dirty-flag methods only track one pending rebind.
 */
package com.zalletor.sga.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmptyStateClubBookingsBindingImpl extends EmptyStateClubBookingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The 6 passed to mapBindings is these 5 indices plus slot 0, so a new view needs a new
        // index and a larger count.
        sViewsWithIds = new SparseIntArray();
        // view id -> index in the bindings array
        sViewsWithIds.put(2131230950, 1);
        sViewsWithIds.put(2131231359, 2);
        sViewsWithIds.put(2131230984, 3);
        sViewsWithIds.put(2131231233, 4);
        sViewsWithIds.put(2131231231, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public EmptyStateClubBookingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EmptyStateClubBookingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order: contactSchoolClubs is slot 3 and makeBooking
        // is slot 5. A wrong slot either fails its cast or binds another view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (Button) bindings[5]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, as nothing is bound.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag field starts as all ones, so this is true even before invalidateAll.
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
