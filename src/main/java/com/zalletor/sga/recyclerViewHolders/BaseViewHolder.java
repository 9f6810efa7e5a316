package com.zalletor.sga.recyclerViewHolders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Common base of the menu and details rows, so one adapter can hold every row type.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
