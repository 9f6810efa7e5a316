/*
 * Factory that builds AttendanceRepository from two providers: one for SGACommon and one for the
 * object passed as retrofit. get() asks both providers again on every call and builds a new
 * repository through newInstance. create and newInstance are static shortcuts for the same steps.
 */
package com.zalletor.sga.attendance;

import B7.V_2;

import com.zalletor.sga.SGACommon;

public final class AttendanceRepository_Factory implements Q5.b_2 {
  private final R5.a_2 sgaInstanceProvider;

  private final R5.a_2 retrofitProvider;

  public AttendanceRepository_Factory(R5.a_2 sgaInstanceProvider,
      R5.a_2 retrofitProvider) {
    this.sgaInstanceProvider = sgaInstanceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AttendanceRepository get() {
    // A provider that returns an object of another type makes this cast throw ClassCastException.
    return newInstance((SGACommon) sgaInstanceProvider.get(), (V_2) retrofitProvider.get());
  }

  public static AttendanceRepository_Factory create(R5.a_2 sgaInstanceProvider,
      R5.a_2 retrofitProvider) {
    return new AttendanceRepository_Factory(sgaInstanceProvider, retrofitProvider);
  }

  public static AttendanceRepository newInstance(SGACommon sgaInstance, V_2 retrofit) {
    return new AttendanceRepository(sgaInstance, retrofit);
  }
}
