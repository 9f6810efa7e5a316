/*
 * Holds direct references to the eleven views of the fragment_clubs_sessions layout: booking
 * controls, a sessions list, a message text, cost and name texts, and their containers. A subclass
 * constructor supplies each view already found. The static inflate and bind methods create or
 * attach that subclass through the data binding library. The overloads without a component fetch
 * DataBindingUtil's default component first, so every path ends in inflateInternal or the
 * inherited bind with R.layout.fragment_clubs_sessions.
 */
package com.zalletor.sga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalletor.sga.R;

public abstract class FragmentClubsSessionsBinding extends ViewDataBinding {
    @NonNull
    public final Button book;
    @NonNull
    public final TextView bookingChoice;
    @NonNull
    public final LinearLayout bookingChoiceLayout;
    @NonNull
    public final TextView clubNameValue;
    /**
     * In the implementation class this field receives the root view from slot 0.
     */
    @NonNull
    public final ConstraintLayout clubSessionDetails;
    @NonNull
    public final RecyclerView clubSessionsListView;
    @NonNull
    public final TextView clubSessionsMessage;
    @NonNull
    public final ImageView divider;
    @NonNull
    public final LinearLayout makeBookingLayout;
    @NonNull
    public final TextView studentNameValue;
    @NonNull
    public final TextView totalCost;

    /**
     * The view parameters follow the alphabetical order of the field names, not layout or slot
     * order. The implementation maps each slot onto the matching position.
     */
    public FragmentClubsSessionsBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull Button book, @NonNull TextView bookingChoice,
        @NonNull LinearLayout bookingChoiceLayout, @NonNull TextView clubNameValue,
        @NonNull ConstraintLayout clubSessionDetails, @NonNull RecyclerView clubSessionsListView,
        @NonNull TextView clubSessionsMessage, @NonNull ImageView divider,
        @NonNull LinearLayout makeBookingLayout, @NonNull TextView studentNameValue,
        @NonNull TextView totalCost) {
        // The implementation passes 0 for _localFieldCount, because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.book = book;
        this.bookingChoice = bookingChoice;
        this.bookingChoiceLayout = bookingChoiceLayout;
        this.clubNameValue = clubNameValue;
        this.clubSessionDetails = clubSessionDetails;
        this.clubSessionsListView = clubSessionsListView;
        this.clubSessionsMessage = clubSessionsMessage;
        this.divider = divider;
        this.makeBookingLayout = makeBookingLayout;
        this.studentNameValue = studentNameValue;
        this.totalCost = totalCost;
    }

    @NonNull
    public static FragmentClubsSessionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentClubsSessionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated overload that inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentClubsSessionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentClubsSessionsBinding>inflateInternal(inflater, R.layout.fragment_clubs_sessions, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentClubsSessionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the caller must attach getRoot() to a hierarchy
        // itself.
        return ViewDataBinding.<FragmentClubsSessionsBinding>inflateInternal(inflater, R.layout.fragment_clubs_sessions, null, false, component);
    }

    @NonNull
    public static FragmentClubsSessionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentClubsSessionsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The inherited bind resolves the binding through the component and the registered mapper
        // for this layout id. The cast assumes that lookup yields this type.
        return (FragmentClubsSessionsBinding)bind(component, view, R.layout.fragment_clubs_sessions);
    }
}
