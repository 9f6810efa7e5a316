/*
 * Caches a school detail row's three TextViews so they can be reused through the view tag.
 */
package com.zalletor.sga.schooldetails;

import android.widget.TextView;

public final class SchoolDetailRowViews {
    public final TextView schoolNameView;
    public final TextView websiteView;
    public final TextView descriptionView;
    /**
     * The second argument becomes websiteView, despite being named addressView.
     */
    public SchoolDetailRowViews(TextView nameView, TextView addressView, TextView descriptionView) {
        this.schoolNameView = nameView;
        this.websiteView = addressView;
        this.descriptionView = descriptionView;
    }
}
