/*
 * Wires the views of one layout into NotifyAbsenceBinding's eight fields and keeps a dirty flag
 * that the library polls. The constructor maps the root and seven id'd views into slots and passes
 * them to the parent in its field order. It then tags the root and requests the first rebind.
 * There are no variables and no observed fields, so a rebind only resets the flag.
 */
package com.zalletor.sga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NotifyAbsenceBindingImpl extends NotifyAbsenceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to a slot from 1 to 7; the root takes slot 0.
        sViewsWithIds.put(2131230835, 1);
        sViewsWithIds.put(2131231634, 2);
        sViewsWithIds.put(2131231522, 3);
        sViewsWithIds.put(2131231493, 4);
        sViewsWithIds.put(2131231501, 5);
        sViewsWithIds.put(2131231059, 6);
        sViewsWithIds.put(2131231215, 7);
    }

    public NotifyAbsenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers the root and the seven ids. It must grow with the table, or mapping a
        // higher slot would overflow the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NotifyAbsenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's fields. For example, slot 0 (the root) becomes
        // changeNotification, slot 4 becomes schoolHeader and slot 7 becomes loader.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.zalletor.sga.components.schoolHeader.SchoolHeader) bindings[4]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // The root's tag is cleared, and setRootTag then records this binding on it. Calling
        // invalidateAll last makes the new binding start out pending.
        this.changeNotification.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag is what hasPendingBindings reports. Writing it under the monitor
                // keeps it consistent with executeBindings, which clears it.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind, because no views take bound values.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
