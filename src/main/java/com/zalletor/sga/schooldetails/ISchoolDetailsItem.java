/*
 * A menu-item contract that exposes a school's id, name, contact details, address, website and
 * mission text.
 */
package com.zalletor.sga.schooldetails;

import com.zalletor.sga.home.IMenuItem;
import com.zalletor.sga.schools.Address;

public interface ISchoolDetailsItem extends IMenuItem {
    long getSchoolID();
    String getSchoolName();
    String getEmail();
    String getMobile();
    Address getAddress();
    String getWebsite();
    String getMission();
}
