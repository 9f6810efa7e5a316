/*
 * Wires the twelve id'd views of one layout into ResetPinActivityBinding's fields. It keeps the
 * root LinearLayout in a private field of its own. The constructor maps the root plus twelve ids
 * into a thirteen-slot array and passes the slots to the parent in field order. It then tags the
 * root and marks the binding dirty. The dirty flag, shared under the monitor, is the only state
 * the rebind methods read or write.
 */
package com.zalletor.sga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ResetPinActivityBindingImpl extends ResetPinActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each view id gets one slot from 1 to 12, and slot 0 is the root.
        sViewsWithIds.put(2131231548, 1);
        sViewsWithIds.put(2131231549, 2);
        sViewsWithIds.put(2131231112, 3);
        sViewsWithIds.put(2131230860, 4);
        sViewsWithIds.put(2131231159, 5);
        sViewsWithIds.put(2131231066, 6);
        sViewsWithIds.put(2131231063, 7);
        sViewsWithIds.put(2131231287, 8);
        sViewsWithIds.put(2131231284, 9);
        sViewsWithIds.put(2131231534, 10);
        sViewsWithIds.put(2131231457, 11);
        sViewsWithIds.put(2131231535, 12);
    }
    /**
     * The root is not one of the parent's fields, so this class keeps its own reference to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ResetPinActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve ids. The count has to follow the table, or a slot past
        // the end would not fit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ResetPinActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order. For example, slot 7 becomes email and slot 9
        // becomes mobile, while the buttons come from slots 11, 10 and 12 as registerForgotten,
        // signInButton and signUpButton. The buttons share a type, so their order is not checked
        // by any cast.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to it. invalidateAll
        // then leaves the binding pending until its first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 1 under the monitor makes hasPendingBindings true. requestRebind is then
                // called outside the lock.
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
        // Nothing is observed, so every field change is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        // No view takes a bound value, so the rebind consists only of clearing the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
