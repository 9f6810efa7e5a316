/*
 * Holds final references to the eight views of one layout, plus static factories that inflate or
 * bind that layout and cast the result to this type. A subclass supplies the views through the
 * constructor, so the fields never change for the binding's life. The factories without a
 * component pass null to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with a layout id that every factory here shares. The
 * cast works only if the library returns a binding of this type for that id.
 */
package com.zalletor.sga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NotifyAbsenceBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.LinearLayout changeNotification;
    @NonNull
    public final android.widget.EditText editDetails;
    @NonNull
    public final android.widget.RelativeLayout loader;
    @NonNull
    public final com.zalletor.sga.components.schoolHeader.SchoolHeader schoolHeader;
    @NonNull
    public final android.widget.ScrollView scrollableArea;
    @NonNull
    public final android.widget.ImageButton sendChange;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * View parameters arrive in a fixed order, and the subclass constructor must pass them in
     * exactly this order. The view types here all differ, so a swap shows up as a
     * ClassCastException at the caller's casts.
     */
    public NotifyAbsenceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , android.widget.LinearLayout changeNotification
        , android.widget.EditText editDetails
        , android.widget.RelativeLayout loader
        , com.zalletor.sga.components.schoolHeader.SchoolHeader schoolHeader
        , android.widget.ScrollView scrollableArea
        , android.widget.ImageButton sendChange
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // _localFieldCount is the number of observable fields the parent tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.changeNotification = changeNotification;
        this.editDetails = editDetails;
        this.loader = loader;
        this.schoolHeader = schoolHeader;
        this.scrollableArea = scrollableArea;
        this.sendChange = sendChange;
        this.toolbar = toolbar;
    }

    @NonNull
    public static NotifyAbsenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reads the shared mapper; the binding gets no component
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Passes a null component to the four-argument overload. When attachToRoot is true, the
        // inflated view is added to root as its child.
        return inflate(inflater, root, attachToRoot, null);
    }


    @NonNull
    @Deprecated
    public static NotifyAbsenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Each inflate and bind here uses this same layout id. Changing it in one place only would
        // make the factories produce different layouts.
        return (NotifyAbsenceBinding)ViewDataBinding.inflateInternal(inflater, 2131427537, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static NotifyAbsenceBinding inflate(@NonNull LayoutInflater inflater) {
        // reads the shared mapper; the binding gets no component
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // A null second argument selects the (LayoutInflater, Object) overload, so the view is
        // inflated with no parent and is not attached.
        return inflate(inflater, null);
    }


    @NonNull
    @Deprecated
    public static NotifyAbsenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent, layout params from the layout's root element are not applied until the
        // caller adds the view somewhere.
        return (NotifyAbsenceBinding)ViewDataBinding.inflateInternal(inflater, 2131427537, null, false, bindingComponent);
    }


    public static NotifyAbsenceBinding bind(@NonNull View view) {
        // reads the shared mapper; the binding gets no component
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Binds a view that already exists instead of inflating a new one. The view must be the
        // root of this layout for the cast to succeed.
        return bind(view, null);
    }


    @Deprecated
    public static NotifyAbsenceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (NotifyAbsenceBinding)bind(bindingComponent, view, 2131427537);
    }
}
