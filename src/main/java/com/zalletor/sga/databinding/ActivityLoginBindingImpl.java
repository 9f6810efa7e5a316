/*
 * Concrete binding for activity_login. The static table maps 14 view ids to slots 1 to 14.
 * mapBindings walks the inflated tree and fills a 15-slot array, with slot 0 holding the
 * LinearLayout kept as mboundView0. The private constructor then casts each slot into the parent's
 * typed fields. The layout binds no variables, so the dirty-flag methods only record whether a
 * pending rebind has run.
 */
package com.zalletor.sga.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // The 15 passed to mapBindings is these 14 indices plus slot 0. Adding a view needs both a
        // new index here and a larger count.
        sViewsWithIds = new SparseIntArray();
        // view id -> index in the bindings array
        sViewsWithIds.put(2131231221, 1);
        sViewsWithIds.put(2131231222, 2);
        sViewsWithIds.put(2131231220, 3);
        sViewsWithIds.put(2131231116, 4);
        sViewsWithIds.put(2131231208, 5);
        sViewsWithIds.put(2131231159, 6);
        sViewsWithIds.put(2131231066, 7);
        sViewsWithIds.put(2131231063, 8);
        sViewsWithIds.put(2131231425, 9);
        sViewsWithIds.put(2131231402, 10);
        sViewsWithIds.put(2131231534, 11);
        sViewsWithIds.put(2131231457, 12);
        sViewsWithIds.put(2131231370, 13);
        sViewsWithIds.put(2131231330, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots must match the parent's parameter order: email comes from slot 8, password from
        // slot 10 and signInButton from slot 11. A wrong slot either fails its cast or binds the
        // wrong view.
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[8]
            , (TextInputLayout) bindings[7]
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (MaterialButton) bindings[14]
            , (MaterialButton) bindings[13]
            , (TextInputEditText) bindings[10]
            , (TextInputLayout) bindings[9]
            , (MaterialButton) bindings[12]
            , (MaterialButton) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Construction ends with a rebind request, which later runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, as the layout has no variables or observed fields.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag field starts as all ones, so this reports true even before invalidateAll sets
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and true is returned for every id.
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
