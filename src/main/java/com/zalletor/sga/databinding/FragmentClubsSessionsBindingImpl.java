/*
 * Fills the club sessions binding from an inflated view tree. Ten id-tagged views are mapped into
 * an eleven-slot array. The constructor casts each slot to its widget type and passes it to the
 * superclass in that class's alphabetical parameter order. A single dirty flag, set by
 * invalidateAll and cleared by executeBindings, is the only state, since no variables or
 * observable fields are bound.
 */
package com.zalletor.sga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalletor.sga.R;

public class FragmentClubsSessionsBindingImpl extends FragmentClubsSessionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The values are array slots 1 to 10; slot 0 is left for the root view.
        sViewsWithIds.put(R.id.booking_choice_layout, 1);
        sViewsWithIds.put(R.id.student_name_value, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.club_name_value, 4);
        sViewsWithIds.put(R.id.club_sessions_message, 5);
        sViewsWithIds.put(R.id.booking_choice, 6);
        sViewsWithIds.put(R.id.total_cost, 7);
        sViewsWithIds.put(R.id.club_sessions_list_view, 8);
        sViewsWithIds.put(R.id.make_booking_layout, 9);
        sViewsWithIds.put(R.id.book, 10);
    }

    public FragmentClubsSessionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentClubsSessionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This maps from slot to parameter. For example, book sits in slot 10 but is the first
        // view argument, and the root in slot 0 becomes clubSessionDetails.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // clubSessionDetails is the root, so this clears its layout marker tag before setRootTag
        // stores this binding on it.
        this.clubSessionDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
