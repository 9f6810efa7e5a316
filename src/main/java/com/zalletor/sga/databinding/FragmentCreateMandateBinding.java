/*
 * Holds direct references to the fifteen views of the fragment_create_mandate layout. These
 * include text inputs with their wrapping layouts for the account holder name, account number and
 * sort code, an authorisation switch, info texts, a security-details button, a loading container
 * and a validate button. A subclass constructor supplies each view already found. The static
 * inflate and bind methods create or attach that subclass through the data binding library with
 * R.layout.fragment_create_mandate. The overloads without a component fetch DataBindingUtil's
 * default component and delegate to the deprecated overloads that take it explicitly.
 */
package com.zalletor.sga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalletor.sga.R;
import com.zalletor.sga.common.SortCodeView;

public abstract class FragmentCreateMandateBinding extends ViewDataBinding {
    /**
     * The field holds the edit text itself; accountNameLayout holds its wrapping TextInputLayout.
     */
    @NonNull
    public final TextInputEditText accountHolderName;
    @NonNull
    public final TextInputLayout accountNameLayout;
    /**
     * The edit text, as opposed to accountNumberLayout, which wraps it.
     */
    @NonNull
    public final TextInputEditText accountNumber;
    @NonNull
    public final TextInputLayout accountNumberLayout;
    @NonNull
    public final LinearLayout assessmentOverview;
    @NonNull
    public final TextView bankTransferInfo;
    /**
     * A Switch; its checked state is read from this field by whatever uses the binding.
     */
    @NonNull
    public final Switch confirmAuthorised;
    @NonNull
    public final LinearLayout constraintLayout;
    @NonNull
    public final LinearLayout createMandateLoading;
    @NonNull
    public final TextView directDebitGuarantee;
    @NonNull
    public final ScrollView mandateDetails;
    @NonNull
    public final ImageButton securityDetailsBankAccountDetails;
    /**
     * A SortCodeView from the app's common package rather than a platform widget, so the layout
     * must declare that class for the cast in the implementation to succeed.
     */
    @NonNull
    public final SortCodeView sortcode;
    /**
     * The TextInputLayout around sortcode.
     */
    @NonNull
    public final TextInputLayout sortcodeLayout;
    @NonNull
    public final Button validateMandate;

    /**
     * The fifteen view parameters follow the alphabetical order of the field names. Each one is
     * stored unchanged in the matching final field after the superclass constructor runs.
     */
    public FragmentCreateMandateBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull TextInputEditText accountHolderName,
        @NonNull TextInputLayout accountNameLayout, @NonNull TextInputEditText accountNumber,
        @NonNull TextInputLayout accountNumberLayout, @NonNull LinearLayout assessmentOverview,
        @NonNull TextView bankTransferInfo, @NonNull Switch confirmAuthorised,
        @NonNull LinearLayout constraintLayout, @NonNull LinearLayout createMandateLoading,
        @NonNull TextView directDebitGuarantee, @NonNull ScrollView mandateDetails,
        @NonNull ImageButton securityDetailsBankAccountDetails, @NonNull SortCodeView sortcode,
        @NonNull TextInputLayout sortcodeLayout, @NonNull Button validateMandate) {
        // _localFieldCount is passed straight to ViewDataBinding as the number of observable
        // fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountHolderName = accountHolderName;
        this.accountNameLayout = accountNameLayout;
        this.accountNumber = accountNumber;
        this.accountNumberLayout = accountNumberLayout;
        this.assessmentOverview = assessmentOverview;
        this.bankTransferInfo = bankTransferInfo;
        this.confirmAuthorised = confirmAuthorised;
        this.constraintLayout = constraintLayout;
        this.createMandateLoading = createMandateLoading;
        this.directDebitGuarantee = directDebitGuarantee;
        this.mandateDetails = mandateDetails;
        this.securityDetailsBankAccountDetails = securityDetailsBankAccountDetails;
        this.sortcode = sortcode;
        this.sortcodeLayout = sortcodeLayout;
        this.validateMandate = validateMandate;
    }

    @NonNull
    public static FragmentCreateMandateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCreateMandateBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated overload that inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreateMandateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This is where all inflation paths end: inflateInternal inflates the layout id and
        // returns the binding the mapper creates for it.
        return ViewDataBinding.<FragmentCreateMandateBinding>inflateInternal(inflater, R.layout.fragment_create_mandate, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentCreateMandateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the caller must add getRoot() to a hierarchy itself.
        return ViewDataBinding.<FragmentCreateMandateBinding>inflateInternal(inflater, R.layout.fragment_create_mandate, null, false, component);
    }

    @NonNull
    public static FragmentCreateMandateBinding bind(@NonNull View view) {
        // Uses the default component for views that are already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCreateMandateBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The inherited bind resolves the binding for this layout id through the component and the
        // registered mapper. The cast assumes the view came from fragment_create_mandate.
        return (FragmentCreateMandateBinding)bind(component, view, R.layout.fragment_create_mandate);
    }
}
