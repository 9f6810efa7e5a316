package com.zalletor.sga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentPaymentsBindingImpl extends FragmentPaymentsBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Eight ids fill slots 1 to 8. Slot 0 is the ConstraintLayout root, so mapBindings is asked
     * for 9 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // view id -> binding index
        sViewsWithIds.put(2131231572, 1);
        sViewsWithIds.put(2131231489, 2);
        sViewsWithIds.put(2131231496, 3);
        sViewsWithIds.put(2131231419, 4);
        sViewsWithIds.put(2131230905, 5);
        sViewsWithIds.put(2131231068, 6);
        sViewsWithIds.put(2131230866, 7);
        sViewsWithIds.put(2131231416, 8);
    }

    public FragmentPaymentsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow parameter order. For example, bannerAd comes from slot 7 and
        // studentNameValue from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // constraintLayout is the root itself, so clearing its tag clears the root's tag before
        // setRootTag links it to this binding.
        this.constraintLayout.setTag(null);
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
        // Always returns true, even for variable ids this layout does not declare.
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
