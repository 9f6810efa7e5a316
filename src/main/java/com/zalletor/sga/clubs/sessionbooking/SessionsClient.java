/*
 * Declares checkAvailability, annotated with "clubcheckavailability", whose scmId, groupId and
 * sessions parameters carry those keys and whose result is an e_2 of a Long list.
 */
package com.zalletor.sga.clubs.sessionbooking;

import B7.e_2;
import E7.f_2;
import E7.t_2;

import java.util.List;

public interface SessionsClient {
    @f_2("clubcheckavailability")
    e_2<List<Long>> checkAvailability(@t_2("scmId") long scmId, @t_2("groupId") long groupId, @t_2("sessions") List<Long> sessions);
}
