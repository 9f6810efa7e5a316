/*
 * Binds a banner-only school header row. The item view itself must be a SchoolHeader. setData
 * passes the school id, name, banner location and colour to setBranding, with null in the fourth
 * slot, which FullSchoolHeaderViewHolder fills with the logo location.
 */
package com.zalletor.sga.recyclerViewHolders;

import android.view.View;

import com.zalletor.sga.components.schoolHeader.SchoolHeader;
import com.zalletor.sga.home.BannerOnlySchoolHeaderItem;

import g6.j;

public final class BannerOnlySchoolHeaderViewHolder extends BaseViewHolder {
    public static final int $stable = 8;

    private final SchoolHeader container;

    public BannerOnlySchoolHeaderViewHolder(View itemView) {
        super(itemView);
        // The cast throws ClassCastException if this holder is given a view that is not a
        // SchoolHeader.
        this.container = (SchoolHeader) itemView;
    }

    public final void setData(BannerOnlySchoolHeaderItem menuItem) {
        j.f("menuItem", menuItem);
        this.container.setBranding(
                menuItem.getSchoolId(),
                menuItem.getSchoolName(),
                menuItem.getBannerLocation(),
                null,
                menuItem.getBannerColour()
        );
    }
}
