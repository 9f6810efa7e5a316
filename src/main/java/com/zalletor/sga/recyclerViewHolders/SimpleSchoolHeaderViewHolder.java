/*
 * Binds the plainest school header row. setData passes only the id, name and banner colour to the
 * SchoolHeader item view, with null for both the banner and the logo locations. The item view must
 * be a SchoolHeader, or the constructor's cast throws.
 */
package com.zalletor.sga.recyclerViewHolders;

import android.view.View;

import com.zalletor.sga.components.schoolHeader.SchoolHeader;
import com.zalletor.sga.home.SimpleSchoolHeaderItem;

import g6.j;

public final class SimpleSchoolHeaderViewHolder extends BaseViewHolder {
    public static final int $stable = 8;

    private final SchoolHeader container;

    public SimpleSchoolHeaderViewHolder(View itemView) {
        super(itemView);
        this.container = (SchoolHeader) itemView;
    }

    public final void setData(SimpleSchoolHeaderItem menuItem) {
        j.f("menuItem", menuItem);
        this.container.setBranding(
                menuItem.getSchoolId(),
                menuItem.getSchoolName(),
                null,
                null,
                menuItem.getBannerColour()
        );
    }
}
