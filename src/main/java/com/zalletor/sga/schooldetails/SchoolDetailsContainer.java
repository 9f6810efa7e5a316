/*
 * A tab container whose initView installs a SchoolDetailsFragment under the tag
 * school_details_frag and logs each call at info level. TAB_TEXT and TAB_TAG hold the tab's label
 * and tag.
 */
package com.zalletor.sga.schooldetails;

import android.util.Log;

import com.zalletor.sga.tabnavigation.BaseContainerFragment;

/**
 * Holds view for the school detail screen.
 */
public class SchoolDetailsContainer extends BaseContainerFragment {
    public static final String TAB_TEXT = "School Details";
    public static final String TAB_TAG = "tab_school_details";

    @Override
    public void initView() {
        Log.i("test", "Called");
        replaceFragment(new SchoolDetailsFragment(), false, "school_details_frag");
    }
}
