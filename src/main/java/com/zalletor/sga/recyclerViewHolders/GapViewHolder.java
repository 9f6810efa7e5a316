/*
 * Holder for a row that binds no data; it adds nothing to BaseViewHolder's constructor.
 */
package com.zalletor.sga.recyclerViewHolders;

import android.view.View;

import g6.j;

public final class GapViewHolder extends BaseViewHolder {
    public static final int $stable = 0;

    public GapViewHolder(View itemView) {
        super(itemView);
    }
}
