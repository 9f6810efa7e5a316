/*
 * Concrete binding for activity_register. The static table maps 18 view ids to slots 1 to 18.
 * mapBindings fills a 19-slot array from the inflated tree, with slot 0 holding the LinearLayout
 * kept as mboundView0. The private constructor then casts each slot into the parent's typed
 * fields. No variables are bound, so the dirty-flag methods only track whether one pending rebind
 * has run.
 */
package com.zalletor.sga.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so null goes to mapBindings.
        sIncludes = null;
        // The 19 passed to mapBindings is these 18 indices plus slot 0, so a new view needs a new
        // index and a larger count.
        sViewsWithIds = new SparseIntArray();
        // view id -> index in the bindings array
        sViewsWithIds.put(2131231548, 1);
        sViewsWithIds.put(2131231549, 2);
        sViewsWithIds.put(2131231458, 3);
        sViewsWithIds.put(2131230860, 4);
        sViewsWithIds.put(2131231066, 5);
        sViewsWithIds.put(2131231063, 6);
        sViewsWithIds.put(2131231287, 7);
        sViewsWithIds.put(2131231284, 8);
        sViewsWithIds.put(2131231209, 9);
        sViewsWithIds.put(2131231580, 10);
        sViewsWithIds.put(2131231207, 11);
        sViewsWithIds.put(2131231441, 12);
        sViewsWithIds.put(2131231440, 13);
        sViewsWithIds.put(2131231208, 14);
        sViewsWithIds.put(2131231601, 15);
        sViewsWithIds.put(2131231600, 16);
        sViewsWithIds.put(2131231523, 17);
        sViewsWithIds.put(2131231219, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order, not the table order: backgroundGradient is
        // slot 4, mobile is slot 8 and loginButton is slot 18. A wrong slot either fails its cast
        // or binds another view.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (TextInputEditText) bindings[6]
            , (TextInputLayout) bindings[5]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[9]
            , (MaterialButton) bindings[18]
            , (TextInputEditText) bindings[8]
            , (TextInputLayout) bindings[7]
            , (Switch) bindings[13]
            , (TextView) bindings[12]
            , (ConstraintLayout) bindings[3]
            , (MaterialButton) bindings[17]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (Switch) bindings[16]
            , (TextView) bindings[15]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Construction ends with a rebind request, so executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since no variables or observed fields exist.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag field starts as all ones, so this is true even before invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for every id.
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
            // With nothing to bind, executing only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
