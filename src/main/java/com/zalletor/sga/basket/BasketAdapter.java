/*
 * Shows basket items as rows. onCreateViewHolder inflates a row layout and wraps it in a
 * BasketItemViewHolder, which looks up its four TextViews once. onBindViewHolder fills those views
 * from the item at the given position. The adapter stores the list it is given without copying it,
 * so getItemCount and binding read that list's current contents. Row taps end in
 * BasketClickListener.onEditClick with the tapped view and the holder's adapter position.
 */
package com.zalletor.sga.basket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.N_2;
import androidx.recyclerview.widget.o0_2;

import com.zalletor.sga.achievements.DispatchingClickListener;

import g6.j;

import java.util.List;

import n6.h_2;

import o6.f_2;

public final class BasketAdapter extends N_2 {
    public static final int $stable = 8;
    private final List<BasketItem> basketItems;
    private final Context context;
    private final BasketClickListener onClickListener;

    public final class BasketItemViewHolder extends o0_2 {
        private TextView amount;
        private TextView memberName;
        private TextView schoolName;
        private TextView title;


        public BasketItemViewHolder(View view) {
            super(view);
            j.f("view", view);

            View titleView = view.findViewById(2131230876);
            j.e("findViewById(...)", titleView);
            this.title = (TextView) titleView;

            View memberNameView = view.findViewById(2131230874);
            j.e("findViewById(...)", memberNameView);
            this.memberName = (TextView) memberNameView;

            View schoolNameView = view.findViewById(2131230875);
            j.e("findViewById(...)", schoolNameView);
            this.schoolName = (TextView) schoolNameView;

            View amountView = view.findViewById(2131230873);
            j.e("findViewById(...)", amountView);
            this.amount = (TextView) amountView;
            // The listener is attached once per holder, not on every bind, so the position is read
            // only when a click happens, through getAdapterPosition in _init_$lambda$0.
            view.setOnClickListener(new DispatchingClickListener(2, BasketAdapter.this, this));
        }

        public final TextView getAmount() {
            return this.amount;
        }

        public final TextView getMemberName() {
            return this.memberName;
        }

        public final TextView getSchoolName() {
            return this.schoolName;
        }

        public final TextView getTitle() {
            return this.title;
        }

        public final void setAmount(TextView textView) {
            j.f("<set-?>", textView);
            this.amount = textView;
        }

        public final void setMemberName(TextView textView) {
            j.f("<set-?>", textView);
            this.memberName = textView;
        }

        public final void setSchoolName(TextView textView) {
            j.f("<set-?>", textView);
            this.schoolName = textView;
        }

        public final void setTitle(TextView textView) {
            j.f("<set-?>", textView);
            this.title = textView;
        }

        private static final void _init_$lambda$0(BasketAdapter this$0, BasketItemViewHolder this$1, View it) {
            j.f("this$0", this$0);
            j.f("this$1", this$1);
            BasketClickListener basketClickListener = this$0.onClickListener;
            basketClickListener.onEditClick(it, this$1.getAdapterPosition());
        }

        /**
         * Public entry to the private lambda method above, taking the same arguments in the same
         * order.
         */
        public static void onItemClicked(BasketAdapter adapter, BasketItemViewHolder holder, View view) {
            _init_$lambda$0(adapter, holder, view);
        }
    }

    @Override
    public void onBindViewHolder(o0_2 holder, int position) {
        // Narrows the generic holder to BasketItemViewHolder; a holder of any other type would
        // throw ClassCastException here.
        onBindViewHolder((BasketItemViewHolder) holder, position);
    }

    public void onBindViewHolder(BasketItemViewHolder basketItemViewHolder, int i) {
        j.f("holder", basketItemViewHolder);
        // The position must lie within the list, or List.get throws.
        BasketItem basketItem = (BasketItem) this.basketItems.get(i);
        // Titles like "A of B" are shown through a formatted string resource
        List list = h_2.J(f_2.u0(basketItem.getTitle(), new String[]{" of "}, 0, 6));
        // The raw title is set first so that it remains whenever the pieces list does not have
        // exactly two entries; with two entries it is replaced by the formatted string resource,
        // filled with both pieces in order.
        basketItemViewHolder.getTitle().setText(basketItem.getTitle());
        if (list.size() == 2) {
            basketItemViewHolder.getTitle().setText(this.context.getString(2131820867, list.get(0), list.get(1)));
        }
        basketItemViewHolder.getMemberName().setText(basketItem.getMemberName());
        basketItemViewHolder.getSchoolName().setText(basketItem.getSchoolName());
        basketItemViewHolder.getAmount().setText(basketItem.getAmountFormatted());
    }

    @Override // androidx.recyclerview.widget.N_2
    public int getItemCount() {
        return this.basketItems.size();
    }

    public BasketAdapter(Context context, List<BasketItem> list, BasketClickListener basketClickListener) {
        super();
        j.f("context", context);
        j.f("basketItems", list);
        j.f("onClickListener", basketClickListener);
        this.context = context;
        this.basketItems = list;
        this.onClickListener = basketClickListener;
    }

    @Override
    public BasketItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        j.f("parent", viewGroup);
        // attachToRoot is false, so the parent's layout params apply but the view is not yet added
        // to the parent.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131427359, viewGroup, false);
        j.c(view);
        return new BasketItemViewHolder(view);
    }
}
