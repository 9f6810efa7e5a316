/*
 * Menu entry holding display text plus the function returned by getAction. The constructor passes
 * all five arguments to g6.j.f before storing them, and only title and detail can change
 * afterwards.
 */
package com.zalletor.sga.home;

public final class OverviewMenuItem implements IMenuItem, IClickableMenuItem {
    private final f6.c_2 action;
    private String title;
    private final String subtitle;
    private String detail;
    private final String extraDetails;

    public static final int $stable = 8;

    public OverviewMenuItem(String title, String subtitle, f6.c_2 action,
                            String detail, String extraDetails) {
        g6.j.f("title", title);
        g6.j.f("subtitle", subtitle);
        g6.j.f("action", action);
        g6.j.f("detail", detail);
        g6.j.f("extraDetails", extraDetails);
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.detail = detail;
        this.extraDetails = extraDetails;
    }

    public final String getTitle() {
        return this.title;

    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getDetail() {
        return this.detail;
    }

    /**
     * Like the constructor, the setters pass each new value to g6.j.f before storing it. Subtitle,
     * extraDetails and action have no setters.
     */
    public final void setDetail(String setDetail) {
        g6.j.f("<set-?>", setDetail);
        this.detail = setDetail;

    }

    public final void setTitle(String setTitle) {
        g6.j.f("<set-?>", setTitle);
        this.title = setTitle;
    }

    public final String getExtraDetails() {
        return this.extraDetails;
    }


    @Override // com.zalletor.sga.home.IClickableMenuItem
    public f6.c_2 getAction() {
        return this.action;
    }
}
