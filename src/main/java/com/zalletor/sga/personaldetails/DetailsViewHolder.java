/*
 * Wraps an item view in BaseViewHolder and adds no fields or behaviour of its own.
 */
package com.zalletor.sga.personaldetails;

import android.view.View;

import com.zalletor.sga.recyclerViewHolders.BaseViewHolder;

public final class DetailsViewHolder extends BaseViewHolder {
    public DetailsViewHolder(View view) {
        super(view);
    }
}
