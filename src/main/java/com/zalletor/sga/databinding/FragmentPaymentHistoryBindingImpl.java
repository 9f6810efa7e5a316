package com.zalletor.sga.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public class FragmentPaymentHistoryBindingImpl extends FragmentPaymentHistoryBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Nine ids fill slots 1 to 9. Slot 0 is the root LinearLayout kept in mboundView0, so
     * mapBindings is asked for 10 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // view id -> binding index
        sViewsWithIds.put(2131231008, 1);
        sViewsWithIds.put(2131231007, 2);
        sViewsWithIds.put(2131231138, 3);
        sViewsWithIds.put(2131231010, 4);
        sViewsWithIds.put(2131231269, 5);
        sViewsWithIds.put(2131230828, 6);
        sViewsWithIds.put(2131231354, 7);
        sViewsWithIds.put(2131231355, 8);
        sViewsWithIds.put(2131231213, 9);
    }
    // views
    private final LinearLayout mboundView0;

    public FragmentPaymentHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size must exceed the largest index in sViewsWithIds (9), or mapBindings would have
        // no slot for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's order, not slot order. For example,
        // amountHeader comes from slot 6 and dateFilter from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ListView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it. setRootTag then links the root to
        // this binding.
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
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
    private  long mDirtyFlags = -1L;
}
