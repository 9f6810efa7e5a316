/*
 * Holds what the view-bookings screen shows in public fields. The fragment stores it serialized in
 * an encrypted cache, and an incompatible change makes old cache files unreadable, which the
 * fragment treats as no cache.
 */
package com.zalletor.sga.dinners.viewbookings;

import com.zalletor.sga.SectionDisplayGroup;

import java.io.Serializable;
import java.util.List;

public class DinnerPlanMemberBookingsOutputModel implements Serializable {
    private static final long serialVersionUID = 5751878494310941128L;
    public String dinnerPlanName;
    public boolean makeBookingEnabled;
    public String memberForename;
    public List<SectionDisplayGroup> months;
    public String schoolName;
    public String studentName;
}
