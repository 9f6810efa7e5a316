/*
 * Wires one layout's seven id'd views into StudentDetailsRecordBinding and keeps the root
 * ScrollView in a private field. The constructor maps the root plus seven ids into eight slots and
 * passes them to the parent in its field order. It then tags the root and marks the binding dirty.
 * There are no variables, so the dirty flag shared by the rebind methods is the whole of the
 * binding's state.
 */
package com.zalletor.sga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StudentDetailsRecordBindingImpl extends StudentDetailsRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Assigns each view id a slot from 1 to 7; the root occupies slot 0.
        sViewsWithIds.put(2131231266, 1);
        sViewsWithIds.put(2131231263, 2);
        sViewsWithIds.put(2131231177, 3);
        sViewsWithIds.put(2131231264, 4);
        sViewsWithIds.put(2131231459, 5);
        sViewsWithIds.put(2131231460, 6);
        sViewsWithIds.put(2131231186, 7);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public StudentDetailsRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus seven ids; the array would be too short if the table grew without
        // this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StudentDetailsRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's fields, not the slots. For example, slot 1 becomes
        // memberName, slot 2 becomes medicalTitle, slot 4 becomes medicalValue, and slots 5 and 6
        // become the relationships title and value. Swapping two TextView slots here would compile
        // and run with the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.zalletor.sga.components.jit.InfoMessage) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding. invalidateAll then
        // schedules the first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 under the monitor keeps the binding pending until executeBindings
                // clears it.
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
        // With no registered fields, changes are never acted on.
        return false;
    }

    @Override
    public void executeBindings() {
        // The rebind only zeroes the flag, because no view receives a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
