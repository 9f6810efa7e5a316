/*
 * Row kinds whose ordinals serve as list view-type ids, as SchoolDetailEnabledRow.getViewType
 * shows, so reordering them changes those ids.
 */
package com.zalletor.sga.schooldetails;

public enum RowType {
    SCHOOL_DETAIL_NOT_ENABLED,
    SCHOOL_DETAIL_ENABLED
}
