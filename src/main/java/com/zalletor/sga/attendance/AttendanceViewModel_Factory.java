/*
 * Factory for AttendanceViewModel. get() pulls an AttendanceRepository from the single provider on
 * every call, casts it and builds a new view model through newInstance; create only wraps the
 * provider.
 */
package com.zalletor.sga.attendance;

public final class AttendanceViewModel_Factory implements Q5.b_2 {
  private final R5.a_2 attendanceRepositoryProvider;

  public AttendanceViewModel_Factory(R5.a_2 attendanceRepositoryProvider) {
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
  }

  @Override
  public AttendanceViewModel get() {
    return newInstance((AttendanceRepository) attendanceRepositoryProvider.get());
  }

  public static AttendanceViewModel_Factory create(
      R5.a_2 attendanceRepositoryProvider) {
    return new AttendanceViewModel_Factory(attendanceRepositoryProvider);
  }

  public static AttendanceViewModel newInstance(AttendanceRepository attendanceRepository) {
    return new AttendanceViewModel(attendanceRepository);
  }
}
