/*
 * Binds a school header row that shows everything. The item view must be a SchoolHeader and is
 * cast once in the constructor. setData hands all five item fields to setBranding, including both
 * the banner and the logo locations.
 */
package com.zalletor.sga.recyclerViewHolders;

import android.view.View;

import com.zalletor.sga.components.schoolHeader.SchoolHeader;
import com.zalletor.sga.home.FullSchoolHeaderItem;

import g6.j;

public final class FullSchoolHeaderViewHolder extends BaseViewHolder {
    public static final int $stable = 8;

    private final SchoolHeader container;

    public FullSchoolHeaderViewHolder(View itemView) {
        super(itemView);
        // The cast throws ClassCastException if this holder is given a view that is not a
        // SchoolHeader.
        this.container = (SchoolHeader) itemView;
    }

    public final void setData(FullSchoolHeaderItem menuItem) {
        j.f("menuItem", menuItem);
        this.container.setBranding(
                menuItem.getSchoolId(),
                menuItem.getSchoolName(),
                menuItem.getBannerLocation(),
                menuItem.getLogoLocation(),
                menuItem.getBannerColour()
        );
    }
}
