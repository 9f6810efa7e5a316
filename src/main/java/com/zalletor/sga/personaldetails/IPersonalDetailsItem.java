/*
 * Interface for personal-details menu items; each item must report its school's id and name.
 */
package com.zalletor.sga.personaldetails;

import com.zalletor.sga.home.IMenuItem;

public interface IPersonalDetailsItem extends IMenuItem {
   long getSchoolID();

   String getSchoolName();
}
