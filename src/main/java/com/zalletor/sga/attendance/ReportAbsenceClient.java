/*
 * Declares the single send call on the path "attendance/notify", which takes a ReportAbsenceDto.
 */
package com.zalletor.sga.attendance;

import B7.e_2;

import E7.a_2;
import E7.o_2;

public interface ReportAbsenceClient {
  @o_2("attendance/notify")
  e_2<Void> send(@a_2 ReportAbsenceDto dto);
}
