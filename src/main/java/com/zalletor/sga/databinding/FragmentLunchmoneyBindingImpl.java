/*
 * Builds the binding for the lunch money layout. One tree walk fills a 13-slot array from the root
 * and a twelve-entry id table, and the slots are passed to the superclass in its parameter order.
 * The root lands in lunchMoneyDetails. The only state is a dirty flag under the object's lock, set
 * on construction and by invalidateAll and cleared by executeBindings, which changes no view.
 */
package com.zalletor.sga.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.s_2;

import com.google.android.material.button.MaterialButton;

public class FragmentLunchmoneyBindingImpl extends FragmentLunchmoneyBinding {

    @Nullable
    private static final s_2 sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231572, 1);
        // A slot number is local to this layout's table; the same id may sit at a different slot
        // in another layout's table.
        sViewsWithIds.put(2131231043, 2);
        sViewsWithIds.put(2131231226, 3);
        sViewsWithIds.put(2131231192, 4);
        sViewsWithIds.put(2131231069, 5);
        sViewsWithIds.put(2131231344, 6);
        sViewsWithIds.put(2131231645, 7);
        sViewsWithIds.put(2131231228, 8);
        sViewsWithIds.put(2131230898, 9);
        sViewsWithIds.put(2131231234, 10);
        sViewsWithIds.put(2131231639, 11);
        sViewsWithIds.put(2131231638, 12);
    }

    public FragmentLunchmoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLunchmoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes lunchMoneyDetails, and the other slots follow the table; for example slot
        // 9 becomes buttonContainer.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[0]
            , (ListView) bindings[8]
            , (MaterialButton) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (MaterialButton) bindings[12]
            , (MaterialButton) bindings[11]
            , (LinearLayout) bindings[7]
        );
        // lunchMoneyDetails is the root, so this clears the root's tag.
        this.lunchMoneyDetails.setTag(null);
        setRootTag(root);
        // Starts dirty, so a rebind is scheduled right after construction.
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
        boolean variableSet = true;
            // Accepts any id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expression is evaluated; only the flag resets.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
