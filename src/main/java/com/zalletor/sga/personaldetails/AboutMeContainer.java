/*
 * Tab container fragment whose initView logs a message, then replaces its content with a new
 * PersonalDetailsFragment under the tag "about_me_frag".
 */
package com.zalletor.sga.personaldetails;

import android.util.Log;

import com.zalletor.sga.tabnavigation.BaseContainerFragment;

public class AboutMeContainer extends BaseContainerFragment {

    public static final String TAB_TAG = "tab_about_me";

    @Override
    public void initView() {
        Log.i("test", "Called");
        replaceFragment(new PersonalDetailsFragment(), false, "about_me_frag");
    }

}
