/*
 * Concrete binding for the transaction details screen. mapBindings fills a ten-slot array with the
 * root at slot 0 and nine views by id at slots 1 to 9, and the constructor hands those views to
 * the superclass fields. A single dirty flag is set when the binding is built and cleared by
 * executeBindings, which updates no views.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalletor.sga.R;

/**
 * The transaction details layout has no variables: its views are only looked up.
 */
public class FragmentTransactionDetailsBindingImpl extends FragmentTransactionDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and slot 0 is kept for the root.
        // For example, dateValue takes slot 3, so bindings[3] becomes the third view argument
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amountValue, 1);
        sViewsWithIds.put(R.id.clubdetailtoolbar, 2);
        sViewsWithIds.put(R.id.dateValue, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.headers, 5);
        sViewsWithIds.put(R.id.idValue, 6);
        sViewsWithIds.put(R.id.listOfTransactionDetails, 7);
        sViewsWithIds.put(R.id.progressView, 8);
        sViewsWithIds.put(R.id.timeValue, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentTransactionDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots covers the root plus the nine ids above. Giving any id a slot past 9 would
        // need this count raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match both the slot numbers in sViewsWithIds and the parameter order of
        // the superclass constructor, or construction fails with a ClassCastException. Zero local
        // fields are passed because nothing observable is tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (Toolbar) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (ListView) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // invalidateAll comes last, after every field is set, so the first rebind request sees a
        // complete binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Any nonzero value makes hasPendingBindings report true until
                // executeBindings clears it.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
