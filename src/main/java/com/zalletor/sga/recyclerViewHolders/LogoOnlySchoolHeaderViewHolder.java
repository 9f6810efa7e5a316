/*
 * Binds a logo-only school header row. setData sends the id, name, logo location and colour to the
 * SchoolHeader item view, and passes null where the full variant passes the banner location.
 */
package com.zalletor.sga.recyclerViewHolders;

import android.view.View;

import com.zalletor.sga.components.schoolHeader.SchoolHeader;
import com.zalletor.sga.home.LogoOnlySchoolHeader;

import g6.j;

public final class LogoOnlySchoolHeaderViewHolder extends BaseViewHolder {
    public static final int $stable = 8;

    private final SchoolHeader container;

    public LogoOnlySchoolHeaderViewHolder(View itemView) {
        super(itemView);
        // The item view must be a SchoolHeader, or this cast throws.
        this.container = (SchoolHeader) itemView;
    }

    public final void setData(LogoOnlySchoolHeader menuItem) {
        j.f("menuItem", menuItem);
        this.container.setBranding(
                menuItem.getSchoolId(),
                menuItem.getSchoolName(),
                null,
                menuItem.getLogoLocation(),
                menuItem.getBannerColour()
        );
    }
}
