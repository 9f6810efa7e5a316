/*
 * Wires one layout's views into the typed fields of MessageDetailBinding; it has no data
 * variables. The constructor maps the root and seven id'd views into an eight-slot array and hands
 * them to the parent in the parent's field order. It then tags the root and marks the binding
 * dirty. invalidateAll, hasPendingBindings and executeBindings share one dirty flag under the
 * object's monitor. With nothing to bind, executeBindings only clears that flag.
 */
package com.zalletor.sga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MessageDetailBindingImpl extends MessageDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is kept for the
        // root, so the ids fill slots 1 to 7.
        sViewsWithIds.put(2131230991, 1);
        sViewsWithIds.put(2131230897, 2);
        sViewsWithIds.put(2131231069, 3);
        sViewsWithIds.put(2131231026, 4);
        sViewsWithIds.put(2131231334, 5);
        sViewsWithIds.put(2131231280, 6);
        sViewsWithIds.put(2131231524, 7);
    }

    public MessageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the root plus the seven table entries. A new entry needs this count
        // raised to match.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MessageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's field order, not slot order. For example, slot 2
        // becomes schoolHeader and slot 0, the root, becomes messageDetailContainer. The local
        // field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (com.zalletor.sga.components.schoolHeader.SchoolHeader) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ListView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageButton) bindings[7]
            );
        // The root's own tag is cleared before setRootTag stores this binding on the root.
        // invalidateAll then requests the first rebind.
        this.messageDetailContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting the flag to 1 under the monitor keeps hasPendingBindings true until
        // executeBindings runs. requestRebind is called after the lock is released.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no variables to push into views, so the only work is clearing the flag, which
        // ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
