/*
 * Implemented by both school header items so callers can get the school id from either kind.
 */
package com.zalletor.sga.home;

public interface IBrandingMenuItem {
    long getSchoolId();
}
