package com.zalletor.sga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentNotificationBindingImpl extends FragmentNotificationBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 7. Slot 0 is left for the root view, so the bindings array needs 8
     * entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 so every bit reads dirty; invalidateAll in the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        // view id -> binding index
        sViewsWithIds.put(2131230835, 1);
        sViewsWithIds.put(2131231634, 2);
        sViewsWithIds.put(2131231522, 3);
        sViewsWithIds.put(2131231493, 4);
        sViewsWithIds.put(2131231501, 5);
        sViewsWithIds.put(2131231059, 6);
        sViewsWithIds.put(2131231215, 7);
    }

    public FragmentNotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the seven table entries plus the root. Any index in sViewsWithIds must stay below
        // this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.changeNotification.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind. With no variables, executeBindings only
        // clears the flag.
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
        // Always reports success, even for a variable id this layout never declares.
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
}
