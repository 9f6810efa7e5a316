/*
 * Declares one call that sends an AttendanceInputModel to the attendance path and yields
 * AttendanceDto.
 */
package com.zalletor.sga.attendance;

import webapi.ApiCall;
import webrequest.Payload;
import webrequest.PostPath;

public interface AttendanceClient {
    @PostPath("attendance")
    ApiCall<AttendanceDto> attendance(@Payload AttendanceInputModel model);
}
