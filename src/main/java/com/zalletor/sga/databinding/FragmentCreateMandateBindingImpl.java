/*
 * Builds the binding for a layout that has fifteen referenced views and evaluates no expressions.
 * Construction walks the inflated tree once and collects each view into an array at the slot the
 * static table gives it. It then passes the array to the superclass as typed fields and marks the
 * binding dirty. The only mutable state is a dirty flag guarded by the object's lock:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view.
 */
package com.zalletor.sga.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.s_2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalletor.sga.common.SortCodeView;

public class FragmentCreateMandateBindingImpl extends FragmentCreateMandateBinding  {

    @Nullable
    private static final s_2 sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is not in the table because mapBindings puts the root there, so these fourteen
        // entries plus the root give the array size of 15 used below.
        sViewsWithIds.put(2131230980, 1);
        sViewsWithIds.put(2131231235, 2);
        sViewsWithIds.put(2131230864, 3);
        sViewsWithIds.put(2131230771, 4);
        sViewsWithIds.put(2131230770, 5);
        sViewsWithIds.put(2131231514, 6);
        sViewsWithIds.put(2131231545, 7);
        sViewsWithIds.put(2131231544, 8);
        sViewsWithIds.put(2131230773, 9);
        sViewsWithIds.put(2131230772, 10);
        sViewsWithIds.put(2131230967, 11);
        sViewsWithIds.put(2131231038, 12);
        sViewsWithIds.put(2131231672, 13);
        sViewsWithIds.put(2131230996, 14);
    }

    public FragmentCreateMandateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor runs, so the superclass
        // receives views that are already found; a slot whose id is not in the tree stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCreateMandateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which matches onFieldChange never reacting. Every slot from 0
        // to 14 is cast to the type its position in the superclass parameter list expects, so
        // reordering the table or the arguments gives a ClassCastException or the wrong view in a
        // field.
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[5]
            , (TextInputLayout) bindings[4]
            , (TextInputEditText) bindings[10]
            , (TextInputLayout) bindings[9]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (Switch) bindings[11]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[12]
            , (ScrollView) bindings[2]
            , (ImageButton) bindings[6]
            , (SortCodeView) bindings[8]
            , (TextInputLayout) bindings[7]
            , (Button) bindings[13]
        );
        this.assessmentOverview.setTag(null);
        // Records this binding on the root so it can later be looked up from that view.
        setRootTag(root);
        // Starts with a pending rebind, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with a single bit; any non-zero value counts
                // as pending.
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
            // Any variable id is reported as set and the value is dropped, since the class keeps
            // no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never requests a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind here; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
