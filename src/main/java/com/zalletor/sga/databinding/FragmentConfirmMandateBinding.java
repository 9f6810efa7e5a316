/*
 * Holds direct references to the ten views of the fragment_confirm_mandate layout: account detail
 * texts, confirm and change buttons, a loading container and surrounding layouts. A subclass
 * constructor supplies each view already found. The static inflate and bind methods create or
 * attach that subclass through the data binding library. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads, so each path ends
 * in inflateInternal or the inherited bind with R.layout.fragment_confirm_mandate.
 */
package com.zalletor.sga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalletor.sga.R;

public abstract class FragmentConfirmMandateBinding extends ViewDataBinding {
    /**
     * In the implementation class this field receives the root view from slot 0.
     */
    @NonNull
    public final ConstraintLayout assessmentOverview;
    @NonNull
    public final MaterialButton changeDetails;
    @NonNull
    public final LinearLayout checkoutLayout;
    @NonNull
    public final TextView confirmAccountHolderName;
    @NonNull
    public final TextView confirmAccountNumber;
    @NonNull
    public final Button confirmMandate;
    @NonNull
    public final LinearLayout confirmMandateLoading;
    @NonNull
    public final TextView confirmSortCode;
    @NonNull
    public final LinearLayout payLayout;
    /**
     * In the implementation class this field is filled from slot 1, the R.id.textView entry.
     */
    @NonNull
    public final TextView textView;

    /**
     * The view parameters follow the alphabetical order of the field names. The implementation
     * passes 0 for _localFieldCount and maps each bindings[] slot onto the matching position.
     */
    public FragmentConfirmMandateBinding(@Nullable Object _bindingComponent,
        @NonNull View _root, int _localFieldCount, @NonNull ConstraintLayout assessmentOverview,
        @NonNull MaterialButton changeDetails, @NonNull LinearLayout checkoutLayout,
        @NonNull TextView confirmAccountHolderName, @NonNull TextView confirmAccountNumber,
        @NonNull Button confirmMandate, @NonNull LinearLayout confirmMandateLoading,
        @NonNull TextView confirmSortCode, @NonNull LinearLayout payLayout,
        @NonNull TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assessmentOverview = assessmentOverview;
        this.changeDetails = changeDetails;
        this.checkoutLayout = checkoutLayout;
        this.confirmAccountHolderName = confirmAccountHolderName;
        this.confirmAccountNumber = confirmAccountNumber;
        this.confirmMandate = confirmMandate;
        this.confirmMandateLoading = confirmMandateLoading;
        this.confirmSortCode = confirmSortCode;
        this.payLayout = payLayout;
        this.textView = textView;
    }

    @NonNull
    public static FragmentConfirmMandateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConfirmMandateBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated overload that inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConfirmMandateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentConfirmMandateBinding>inflateInternal(inflater, R.layout.fragment_confirm_mandate, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentConfirmMandateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so getRoot() must be added to a hierarchy by the caller.
        return ViewDataBinding.<FragmentConfirmMandateBinding>inflateInternal(inflater, R.layout.fragment_confirm_mandate, null, false, component);
    }

    @NonNull
    public static FragmentConfirmMandateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentConfirmMandateBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The inherited bind resolves the binding for this layout id through the component and the
        // registered mapper. The cast assumes the view was inflated from this layout.
        return (FragmentConfirmMandateBinding)bind(component, view, R.layout.fragment_confirm_mandate);
    }
}
