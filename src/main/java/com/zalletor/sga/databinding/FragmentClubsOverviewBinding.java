/*
 * Holds direct references to the views of the fragment_clubs_overview layout. A subclass
 * constructor supplies each view already found. The static inflate and bind methods create or
 * attach that subclass through the data binding library. The overloads without a component fetch
 * DataBindingUtil's default component and then delegate to the deprecated overloads that take it
 * explicitly, so inflating ends in inflateInternal and binding ends in the inherited bind.
 */
package com.zalletor.sga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalletor.sga.R;

public abstract class FragmentClubsOverviewBinding extends ViewDataBinding {
    @NonNull
    public final TextView clubNameValue;
    @NonNull
    public final RecyclerView clubOverviewMenu;
    @NonNull
    public final ImageView divider;
    @NonNull
    public final TextView noData;
    @NonNull
    public final TextView noDataMessage;
    @NonNull
    public final TextView studentNameValue;

    public FragmentClubsOverviewBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull TextView clubNameValue, @NonNull RecyclerView clubOverviewMenu,
        @NonNull ImageView divider, @NonNull TextView noData, @NonNull TextView noDataMessage,
        @NonNull TextView studentNameValue) {
        // _localFieldCount is how many observable fields the subclass watches; the implementation
        // class passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.clubNameValue = clubNameValue;
        this.clubOverviewMenu = clubOverviewMenu;
        this.divider = divider;
        this.noData = noData;
        this.noDataMessage = noDataMessage;
        this.studentNameValue = studentNameValue;
    }

    @NonNull
    public static FragmentClubsOverviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentClubsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentClubsOverviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentClubsOverviewBinding>inflateInternal(inflater, R.layout.fragment_clubs_overview, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentClubsOverviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // There is no parent and no attaching, so the caller must add getRoot() to a view
        // hierarchy itself.
        return ViewDataBinding.<FragmentClubsOverviewBinding>inflateInternal(inflater, R.layout.fragment_clubs_overview, null, false, component);
    }

    @NonNull
    public static FragmentClubsOverviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentClubsOverviewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The inherited bind looks up the binding class for this layout id through the component
        // and the registered mapper. The cast assumes that lookup yields this type.
        return (FragmentClubsOverviewBinding)bind(component, view, R.layout.fragment_clubs_overview);
    }
}
