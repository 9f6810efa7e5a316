/*
 * Fills the confirm-mandate binding from an inflated view tree. Nine id-tagged views are mapped
 * into a ten-slot array, and the root goes in slot 0. The constructor casts each slot to its
 * widget type and passes it to the superclass in that class's parameter order. A single dirty flag
 * tracks pending rebinds; no variables or observable fields exist, so executeBindings only clears
 * it.
 */
package com.zalletor.sga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalletor.sga.R;

public class FragmentConfirmMandateBindingImpl extends FragmentConfirmMandateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The values are slots 1 to 9, in the order listed.
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.confirm_account_holder_name, 2);
        sViewsWithIds.put(R.id.confirm_sort_code, 3);
        sViewsWithIds.put(R.id.confirm_account_number, 4);
        sViewsWithIds.put(R.id.pay_layout, 5);
        sViewsWithIds.put(R.id.confirm_mandate, 6);
        sViewsWithIds.put(R.id.checkout_layout, 7);
        sViewsWithIds.put(R.id.change_details, 8);
        sViewsWithIds.put(R.id.confirm_mandate_loading, 9);
    }

    public FragmentConfirmMandateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmMandateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This maps from slot to parameter. For example, change_details in slot 8 is the second
        // view argument, and the root in slot 0 becomes assessmentOverview.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // assessmentOverview is the root, so this clears its layout marker tag before setRootTag
        // records this binding on it.
        this.assessmentOverview.setTag(null);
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
        // Returns true for any id and keeps nothing.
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
    private long mDirtyFlags = 0xffffffffffffffffL;
}
