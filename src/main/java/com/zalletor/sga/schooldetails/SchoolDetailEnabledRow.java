/*
 * A list row that renders a school's name, website and description into the school_details_item
 * layout. getView reuses convertView when one is given and reads the cached SchoolDetailRowViews
 * from its tag instead of calling findViewById again. If either text field is the literal string
 * "null", the noListing text is shown in its place.
 */
package com.zalletor.sga.schooldetails;

import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalletor.sga.R;
import com.zalletor.sga.Row;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Row used to display enabled school detail.
 */
public class SchoolDetailEnabledRow implements Row {
    private final LayoutInflater inflater;
    private final SchoolDetailOutputModel schoolDetail;

    public SchoolDetailEnabledRow(LayoutInflater inflater, SchoolDetailOutputModel schoolDetail) {
        this.schoolDetail = schoolDetail;
        this.inflater = inflater;
    }

    @Override
    public int getViewType() {
        return RowType.SCHOOL_DETAIL_ENABLED.ordinal();
    }

    @Override
    public View getView(ViewGroup parent, int position, View convertView) {
        SchoolDetailRowViews views;

        // A fresh view is inflated without a parent, and its three TextViews are stored in the
        // tag, so any recycled view must come from this same row type or the cast from the tag
        // fails.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.school_details_item, null);
            views = new SchoolDetailRowViews(
                    (TextView) convertView.findViewById(R.id.schoolNameValue),
                    (TextView) convertView.findViewById(R.id.websiteValue),
                    (TextView) convertView.findViewById(R.id.descriptionValue)
            );
            convertView.setTag(views);
        } else {
            views = (SchoolDetailRowViews) convertView.getTag();
        }
        views.schoolNameView.setText(schoolDetail.getSchoolName());

        if (schoolDetail.getWebsiteUrl().equals("null")) {
            views.websiteView.setText(R.string.noListing);
        } else if (schoolDetail.getWebsiteUrl() != null) {
            String url = schoolDetail.getWebsiteUrl();

            // Attempt to format URL to be HTML link.
            try {
                new URL(url);
                // The URL is HTML-escaped before it goes into the anchor so characters such as &
                // or quotes cannot break the markup, and LinkMovementMethod makes the link respond
                // to taps.
                String encodedUrl = TextUtils.htmlEncode(url);
                views.websiteView.setText(Html.fromHtml("<a href=\"" + encodedUrl + "\">" + encodedUrl + "</a>"));
                views.websiteView.setMovementMethod(LinkMovementMethod.getInstance());
            } catch (MalformedURLException e) {
                views.websiteView.setText(url);
            }
        }

        // Only the exact text "null" shows the placeholder; an empty description sets empty text.
        if (schoolDetail.getDescription().equals("null")) {
            views.descriptionView.setText(R.string.noListing);
        } else {
            views.descriptionView.setText(schoolDetail.getDescription());
        }

        return convertView;
    }
}
