/*
 * Holds one clickable menu entry: text fields, an icon value, extra detail lines and an action
 * object returned through IClickableMenuItem. Title and detail can be replaced after construction,
 * while the other fields are fixed.
 */
package com.zalletor.sga.home;

import java.util.List;

public final class MenuItem implements IMenuItem, IClickableMenuItem {
    public static final int $stable = 8;
    private String detail;
    private final List<String> extraDetails;
    private final int icon;
    private final String subtitle;
    private String title;
    private final f6.c_2 action;

    public MenuItem(String title, String subtitle, f6.c_2 action, String detail, List<String> extraDetails, int icon) {
        this.subtitle = subtitle;
        this.action = action;
        this.detail = detail;
        // The list reference is stored as given, so later changes by the caller show through
        // getExtraDetails.
        this.extraDetails = extraDetails;
        this.icon = icon;
        this.title = title;
    }

    @Override // com.zalletor.sga.home.IClickableMenuItem
    public f6.c_2 getAction() {
        return this.action;
    }

    public final String getDetail() {
        return this.detail;
    }

    public final List<String> getExtraDetails() {
        return this.extraDetails;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setDetail(String str) {
        this.detail = str;
    }

    public final void setTitle(String str) {
        this.title = str;
    }
}
