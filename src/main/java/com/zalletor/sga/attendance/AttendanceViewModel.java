/*
 * Converts repository results that carry AttendanceDto into results that carry Attendance.
 * attendance(identifier) builds a new D_2 on each call by passing
 * attendanceRepository.get(identifier) and a Z_2 to T_2.l. combineMenuItems keeps the Pending or
 * Failure state. For Success, it builds an Attendance whose detail list comes from
 * convertDetailsDtoToModel.
 */
package com.zalletor.sga.attendance;

import androidx.lifecycle.D_2;
import androidx.lifecycle.T_2;
import androidx.lifecycle.Z_2;
import androidx.lifecycle.a0_2;

import com.zalletor.sga.Failure;
import com.zalletor.sga.IRepositoryResult;
import com.zalletor.sga.Pending;
import com.zalletor.sga.Success;

import g6.j;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AttendanceViewModel extends a0_2 {
  public static final int $stable = 8;
  private final AttendanceRepository attendanceRepository;

  public AttendanceViewModel(AttendanceRepository attendanceRepository) {
    j.f("attendanceRepository", attendanceRepository);
    this.attendanceRepository = attendanceRepository;
  }

  public final D_2 attendance(String identifier) {
    // Nothing is cached, so two calls with the same identifier build two separate derived sources.
    return T_2.l(attendanceRepository.get(identifier), new Z_2(1, this));
  }

  /**
   * Copies the DTO fields in the order the Attendance constructor takes them; only the details are
   * converted rather than passed through.
   */
  private final Attendance toAttendance(AttendanceDto authDto) {
    return new Attendance(
        authDto.isEnabled(),
        authDto.getIdentifier(),
        authDto.getStudentName(),
        authDto.getSchoolName(),
        authDto.getAttendance(),
        authDto.getUnexplainedAbsences(),
        authDto.getExplainedAbsences(),
        authDto.getMostRecentDataDateTime(),
        authDto.getDateRangeStart(),
        authDto.getDateRangeEnd(),
        this.convertDetailsDtoToModel(authDto.getDetails()));
  }

  /**
   * Pending and Failure pass through as a new Pending or Failure, Success is mapped to
   * Attendance, and any other result throws.
   */
  public final IRepositoryResult<Attendance> combineMenuItems(
      IRepositoryResult<AttendanceDto> rawResult)
      throws Exception {
    IRepositoryResult result;
    if (rawResult instanceof Pending) {
      result = new Pending();
    } else if (rawResult instanceof Failure) {
      result = new Failure();
    } else {
      if (!(rawResult instanceof Success)) {
        throw new Exception("Not implemented");
      }

      // The Success value is cast to AttendanceDto, so a Success holding any other type throws
      // ClassCastException here.
      result = new Success(this.toAttendance(((AttendanceDto)((Success)rawResult).getValue())));
    }

    return result;
  }

  /**
   * Expects a non-null list. An empty list yields exactly one AttendanceDetailEmptyState, so the
   * result is never empty. Otherwise each DTO gives one AttendanceDetail built from occurred,
   * sessionAm and sessionPm, in the same order. For example, three DTOs give three details and no
   * empty-state entry.
   */
  private final List<IAttendanceDetail> convertDetailsDtoToModel(
      List<AttendanceOverviewDetailsDto> dto) {
    ArrayList details = new ArrayList();
    if (dto.isEmpty()) {
      details.add(new AttendanceDetailEmptyState());
    } else {
      Iterator iterator = dto.iterator();

      while (true) {
        if (!iterator.hasNext()) {
          break;
        }

        AttendanceOverviewDetailsDto detailsDto = (AttendanceOverviewDetailsDto)iterator.next();
        details.add(
            new AttendanceDetail(
                detailsDto.getOccurred(), detailsDto.getSessionAm(), detailsDto.getSessionPm()));
      }
    }

    return details;
  }
}
