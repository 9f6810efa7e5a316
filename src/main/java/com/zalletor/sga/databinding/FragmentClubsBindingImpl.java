/*
 * Concrete binding for a layout without variables: construction fills nine slots with mapBindings,
 * passes eight of them up to the parent and keeps the root as rootLayout, then marks itself dirty.
 * Each later rebind only clears that mark, since no expressions exist to evaluate. mDirtyFlags,
 * under synchronized(this), is the state shared by the three methods that touch it.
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

public class FragmentClubsBindingImpl extends FragmentClubsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.studentNameValue, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.clubNameValue, 3);
        sViewsWithIds.put(R.id.clubBalanceValue, 4);
        sViewsWithIds.put(R.id.clubDetails, 5);
        sViewsWithIds.put(R.id.clubTransactionsListView, 6);
        sViewsWithIds.put(R.id.pageUpdateView, 7);
        sViewsWithIds.put(R.id.pageUpdateInfo, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentClubsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 9 is slot 0 for the root plus the eight table slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentClubsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, clubBalanceValue, the first parameter, reads slot 4 because
        // R.id.clubBalanceValue maps to 4 above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 must be a ConstraintLayout; another root element type would make this cast throw.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending, so 1 is enough to replace the all-ones
                // start value.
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
        // Zero observable fields were given to the base class, so there is no field change to act
        // on.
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
