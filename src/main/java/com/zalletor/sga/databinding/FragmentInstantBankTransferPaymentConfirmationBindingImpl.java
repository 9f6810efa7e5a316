/*
 * Builds the binding for the payment confirmation layout. Construction gathers the root and
 * sixteen identified views into a 17-slot array in one tree walk. It passes slots 1 to 16 to the
 * superclass and keeps slot 0, the root, in its own field. No expression is evaluated; the only
 * state is a dirty flag under the object's lock, set by invalidateAll, read by hasPendingBindings
 * and cleared by executeBindings.
 */
package com.zalletor.sga.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.s_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public class FragmentInstantBankTransferPaymentConfirmationBindingImpl extends FragmentInstantBankTransferPaymentConfirmationBinding {

    @Nullable
    private static final s_2 sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 1 because mapBindings puts the root in slot 0.
        sViewsWithIds.put(2131230863, 1);
        sViewsWithIds.put(2131231630, 2);
        sViewsWithIds.put(2131231577, 3);
        sViewsWithIds.put(2131230916, 4);
        sViewsWithIds.put(2131231043, 5);
        sViewsWithIds.put(2131231410, 6);
        sViewsWithIds.put(2131231118, 7);
        sViewsWithIds.put(2131231417, 8);
        sViewsWithIds.put(2131230877, 9);
        sViewsWithIds.put(2131230879, 10);
        sViewsWithIds.put(2131231408, 11);
        sViewsWithIds.put(2131231442, 12);
        sViewsWithIds.put(2131230923, 13);
        sViewsWithIds.put(2131231406, 14);
        sViewsWithIds.put(2131231515, 15);
        sViewsWithIds.put(2131231443, 16);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentInstantBankTransferPaymentConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus the sixteen table entries; a smaller count would leave no room for
        // the highest slot, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentInstantBankTransferPaymentConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot numbers; for example
        // basketItems comes from slot 9 and title from slot 2.
        super(bindingComponent, root, 0
            , (ScrollView) bindings[1]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[13]
            , (ImageView) bindings[5]
            , (TextView) bindings[7]
            , (MaterialButton) bindings[14]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (Button) bindings[12]
            , (LinearLayout) bindings[16]
            , (ImageButton) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; this class clears no other view's tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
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
            // Any id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observed field count passed above is 0, so no change ever triggers a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; the pass only resets the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
