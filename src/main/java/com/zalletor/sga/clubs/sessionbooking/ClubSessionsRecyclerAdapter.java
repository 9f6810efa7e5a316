/*
 * Shows a flat list of booking items in a RecyclerView, where month header items and session items
 * sit together in clubMakeBookingItems. Each position's view type comes from its item's exact
 * class. Session rows copy every selection change into the item's own flag and into the
 * SessionBooking held by sgaInstance, then enable or disable bookButton. For block-booking clubs a
 * click on any session row selects or clears all sessions at once through toggleAllSessions, which
 * rebinds every row.
 */
package com.zalletor.sga.clubs.sessionbooking;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalletor.sga.R;
import com.zalletor.sga.SGACommon;
import com.zalletor.sga.common.DateLocalisation;

import java.util.ArrayList;
import java.util.Iterator;

public final class ClubSessionsRecyclerAdapter extends RecyclerView.Adapter<ClubSessionsRecyclerAdapter.ClubsMakeBookingBaseViewHolder> {
    public static final Companion Companion = new Companion();
    public static final int STABLE = 8;

    /**
     * View type codes returned by getItemViewType and tested again when creating and binding
     * holders.
     */
    private static final int SESSION = 1;
    private static final int MONTH_HEADER = 0;

    private final SGACommon sgaInstance;
    private final Context context;
    private final Button bookButton;
    /**
     * The caller's own list; the adapter changes the selection flags of its session items in
     * place.
     */
    private final ArrayList<ClubSessionBaseItem> clubMakeBookingItems;
    private final boolean isBlockBookingsClub;

    public ClubSessionsRecyclerAdapter(SGACommon sgaInstance, Context context, Button bookButton, ArrayList<ClubSessionBaseItem> clubMakeBookingItems, boolean isBlockBookingsClub) {
        this.sgaInstance = sgaInstance;
        this.context = context;
        this.bookButton = bookButton;
        this.clubMakeBookingItems = clubMakeBookingItems;
        this.isBlockBookingsClub = isBlockBookingsClub;
    }

    @Override
    public int getItemCount() {
        return this.clubMakeBookingItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only an exact ClubSessionMonthMenuItem is a header. Every other item is treated as a
        // session and later cast to ClubSessionMenuItem, so the list may hold only these two
        // classes.
        Class itemClass = ((ClubSessionBaseItem)this.clubMakeBookingItems.get(position)).getClass();
        return !itemClass.equals(ClubSessionMonthMenuItem.class) ? SESSION : MONTH_HEADER;
    }

    @Override
    public ClubsMakeBookingBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ClubsMakeBookingBaseViewHolder holder;
        // Any type other than SESSION gets the month header layout.
        if (viewType == SESSION){
            View sessionView = LayoutInflater.from(parent.getContext()).inflate(R.layout.table_view_row_bookings, parent, false);
            holder = (ClubsMakeBookingBaseViewHolder) new ClubSessionsViewHolder(sessionView);
        } else {
            View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.month_section_header_row_bookings, parent, false);
            holder = (ClubsMakeBookingBaseViewHolder) new ClubSessionMonthHeaderViewHolder(headerView);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(ClubsMakeBookingBaseViewHolder holder, int position) {
        Object item = this.clubMakeBookingItems.get(position);
        ClubSessionBaseItem currentItem = (ClubSessionBaseItem)item;
        // The holder's view type is the one it was created for, which matches getItemViewType for
        // this position.
        if (holder.getItemViewType() == SESSION) {
            ((ClubSessionsViewHolder)holder).setData((ClubSessionMenuItem)currentItem);
        } else {
            ((ClubSessionMonthHeaderViewHolder)holder).setData((ClubSessionMonthMenuItem)currentItem);
        }

    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void toggleAllSessions(boolean isChecked) {
        Iterator iterator = this.clubMakeBookingItems.iterator();

        while(iterator.hasNext()) {
            ClubSessionBaseItem item = (ClubSessionBaseItem)iterator.next();
            if (item.getClass().equals(ClubSessionMenuItem.class)) {
                ClubSessionMenuItem itemMenu = (ClubSessionMenuItem)item;
                itemMenu.setSelected(!isChecked);
                SessionBooking sessionBooking = this.sgaInstance.getSessionBooking();
                if (sessionBooking != null) {
                    sessionBooking.setSessionSelected(itemMenu.getId(), !isChecked);
                }
            }
        }

        // Every session row may have changed, so the whole list is rebound.
        this.notifyDataSetChanged();
    }

    public final class ClubSessionMonthHeaderViewHolder extends ClubsMakeBookingBaseViewHolder {
        private final TextView headerText;

        public ClubSessionMonthHeaderViewHolder(View itemView) {
            super(itemView);
            View view = itemView.findViewById(R.id.monthSectionHeading);
            this.headerText = (TextView)view;
        }

        public final void setData(ClubSessionMonthMenuItem item) {
            final DateLocalisation localisation = new DateLocalisation();
            String localisedDate = localisation.translateDateFromString(item.getTitle(), "MMMM yyyy" );
            this.headerText.setText(localisedDate);

        }
    }

    /**
     * Binds one session item and handles clicks on its whole row. clickedItem is the item from the
     * last setData and stays null until the first bind.
     */
    public final class ClubSessionsViewHolder extends ClubsMakeBookingBaseViewHolder implements View.OnClickListener {
        private final TextView sessionDate;
        private final TextView remainingPlaces;
        private final CheckBox selected;
        private ClubSessionMenuItem clickedItem;

        public ClubSessionsViewHolder(View itemView) {
            super(itemView);
            View view = itemView.findViewById(R.id.downArrow);
            this.sessionDate = (TextView)view;
            view = itemView.findViewById(R.id.selected_checkbox);
            this.selected = (CheckBox)view;
            view = itemView.findViewById(R.id.notesTextView);
            this.remainingPlaces = (TextView)view;
            itemView.setOnClickListener((View.OnClickListener)this);
        }

        @Override
        public void onClick(View v) {
            if (ClubSessionsRecyclerAdapter.this.isBlockBookingsClub) {
                boolean isChecked = this.selected.isChecked();
                ClubSessionsRecyclerAdapter.this.toggleAllSessions(isChecked);
                // This path never changes the tapped checkbox, and the rebind requested above runs
                // later, so the checkbox still shows the old state and its negation matches the
                // new selection: old true disables the button.
                ClubSessionsRecyclerAdapter.this.bookButton.setEnabled(!this.selected.isChecked());
            } else {
                // The checkbox is flipped first so that its new value drives the item flag,
                // SessionBooking and the button below.
                this.selected.setChecked(!this.selected.isChecked());
                // A click before any bind has no item to update, so only the checkbox changes.
                if (this.clickedItem != null) {
                    this.clickedItem.setSelected(this.selected.isChecked());
                    SessionBooking sessionBooking = ClubSessionsRecyclerAdapter.this.sgaInstance.getSessionBooking();
                    if (sessionBooking != null) {
                        sessionBooking.setSessionSelected(this.clickedItem.getId(), this.selected.isChecked());
                    }

                    Button button = ClubSessionsRecyclerAdapter.this.bookButton;
                    boolean enabled;
                    // Enabled only when a SessionBooking exists and reports at least one selected
                    // session; clearing the last selected session gives a count of 0 and disables
                    // the button.
                    if (ClubSessionsRecyclerAdapter.this.sgaInstance.getSessionBooking() != null) {
                        SessionBooking currentBooking = ClubSessionsRecyclerAdapter.this.sgaInstance.getSessionBooking();
                        if (currentBooking.getSelectedSessionCount() > 0) {
                            enabled = true;
                        } else {
                            enabled = false;
                        }
                    } else {
                        enabled = false;
                    }

                    button.setEnabled(enabled);
                }
            }

        }

        public final void setData(ClubSessionMenuItem session) {
            this.clickedItem = session;
            // An empty date hides the date view; otherwise the date is localised with the full
            // weekday pattern.
            if (session.getDate().length() > 0 || !session.getDate().equals("")) {
                final DateLocalisation localisation = new DateLocalisation();
                String localisedDate = localisation.translateDateFromString(session.getDate(), "EEEE dd MMM yyyy" );
                this.sessionDate.setText(localisedDate);
                this.sessionDate.setVisibility(View.VISIBLE);
            } else {
                this.sessionDate.setVisibility(View.GONE);
            }

            if (session.getRemainingPlaces() != null) {
                // The count both chooses the plural form and is passed as its format argument.
                String quantityString = ClubSessionsRecyclerAdapter.this.context.getResources().getQuantityString(R.plurals.items_remaining, session.getRemainingPlaces(), session.getRemainingPlaces().toString());
                this.remainingPlaces.setText(quantityString);
                this.remainingPlaces.setVisibility(View.VISIBLE);
            } else {
                this.remainingPlaces.setVisibility(View.GONE);
            }

            // Set from the item on every bind so a recycled holder doesn't keep the previous
            // item's checkbox state.
            this.selected.setChecked(session.isSelected());
        }
    }

    /**
     * Common base so the adapter can hold header and session holders under one type.
     */
    public abstract static class ClubsMakeBookingBaseViewHolder extends RecyclerView.ViewHolder {
        public static final int STABLE = 0;

        public ClubsMakeBookingBaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
