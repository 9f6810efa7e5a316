/*
 * Holds final references to three views of one layout and offers static factories that inflate
 * that layout or bind its root, then cast the result to this type. The overloads without a
 * component pass null to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with one layout id that every factory shares. The
 * subclass provides the views through the constructor.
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

public abstract class StateClubsBookingConfirmationBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView clubsIcon;
    @NonNull
    public final android.widget.TextView noSessionsMessage;
    @NonNull
    public final com.google.android.material.button.MaterialButton okButton;

    /**
     * Views come in field order. The three types differ, so a caller that swaps them fails at its
     * casts.
     */
    public StateClubsBookingConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView clubsIcon
        , android.widget.TextView noSessionsMessage
        , com.google.android.material.button.MaterialButton okButton
    ) {
        // The local field count is passed through to the parent; the subclass uses 0 because
        // nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.clubsIcon = clubsIcon;
        this.noSessionsMessage = noSessionsMessage;
        this.okButton = okButton;
    }

    @NonNull
    public static StateClubsBookingConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reads the shared mapper; the binding gets no component
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Uses a null component. When attachToRoot is true, the new view is added to root.
        return inflate(inflater, root, attachToRoot, null);
    }


    @NonNull
    @Deprecated
    public static StateClubsBookingConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All factories here depend on this one layout id; the returned binding is cast to this
        // type.
        return (StateClubsBookingConfirmationBinding)ViewDataBinding.inflateInternal(inflater, 2131427551, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static StateClubsBookingConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // reads the shared mapper; the binding gets no component
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // null selects the (LayoutInflater, Object) overload, so the view has no parent and is not
        // attached.
        return inflate(inflater, null);
    }


    @NonNull
    @Deprecated
    public static StateClubsBookingConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (StateClubsBookingConfirmationBinding)ViewDataBinding.inflateInternal(inflater, 2131427551, null, false, bindingComponent);
    }


    public static StateClubsBookingConfirmationBinding bind(@NonNull View view) {
        // reads the shared mapper; the binding gets no component
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Binds a view that already exists. The view must be the root of this layout for the cast
        // to hold.
        return bind(view, null);
    }


    @Deprecated
    public static StateClubsBookingConfirmationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (StateClubsBookingConfirmationBinding)bind(bindingComponent, view, 2131427551);
    }
}
