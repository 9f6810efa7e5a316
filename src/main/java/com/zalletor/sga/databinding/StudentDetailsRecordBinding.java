/*
 * Holds final references to seven views of one layout, six of them TextViews, and provides static
 * factories that inflate the layout or bind its existing root. Each factory casts the result to
 * this type. The overloads without a component forward null to the deprecated overloads, which
 * call ViewDataBinding.inflateInternal or bind with one layout id shared by all. The subclass
 * fills the fields through the constructor, and the fields cannot change afterwards.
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

public abstract class StudentDetailsRecordBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView itemChange;
    @NonNull
    public final com.zalletor.sga.components.jit.InfoMessage jitmessage;
    @NonNull
    public final android.widget.TextView medicalTitle;
    @NonNull
    public final android.widget.TextView medicalValue;
    @NonNull
    public final android.widget.TextView memberName;
    @NonNull
    public final android.widget.TextView relationshipsTitle;
    @NonNull
    public final android.widget.TextView relationshipsValue;

    /**
     * Six of the seven parameters are TextViews. The caller's argument order is the only thing
     * keeping memberName, the titles and the values on the right views, because a swap raises no
     * cast error.
     */
    public StudentDetailsRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView itemChange
        , com.zalletor.sga.components.jit.InfoMessage jitmessage
        , android.widget.TextView medicalTitle
        , android.widget.TextView medicalValue
        , android.widget.TextView memberName
        , android.widget.TextView relationshipsTitle
        , android.widget.TextView relationshipsValue
    ) {
        // The local field count goes to the parent; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemChange = itemChange;
        this.jitmessage = jitmessage;
        this.medicalTitle = medicalTitle;
        this.medicalValue = medicalValue;
        this.memberName = memberName;
        this.relationshipsTitle = relationshipsTitle;
        this.relationshipsValue = relationshipsValue;
    }

    @NonNull
    public static StudentDetailsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reads the shared mapper; the binding gets no component
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // A null component is forwarded. attachToRoot decides whether the new view joins root.
        return inflate(inflater, root, attachToRoot, null);
    }


    @NonNull
    @Deprecated
    public static StudentDetailsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every factory must use this same layout id. A mismatch would inflate one layout but bind
        // another.
        return (StudentDetailsRecordBinding)ViewDataBinding.inflateInternal(inflater, 2131427552, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static StudentDetailsRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // reads the shared mapper; the binding gets no component
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The null argument resolves to the (LayoutInflater, Object) overload, so the view is
        // inflated without a parent.
        return inflate(inflater, null);
    }


    @NonNull
    @Deprecated
    public static StudentDetailsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (StudentDetailsRecordBinding)ViewDataBinding.inflateInternal(inflater, 2131427552, null, false, bindingComponent);
    }


    public static StudentDetailsRecordBinding bind(@NonNull View view) {
        // reads the shared mapper; the binding gets no component
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Binds a view that is already inflated. It must be this layout's root for the cast to
        // succeed.
        return bind(view, null);
    }


    @Deprecated
    public static StudentDetailsRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (StudentDetailsRecordBinding)bind(bindingComponent, view, 2131427552);
    }
}
