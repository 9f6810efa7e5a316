/*
 * Factory for ReportAbsenceRepository. get() asks the provider for the retrofit object on every
 * call, casts it and builds a new repository through newInstance; create only wraps the provider.
 */
package com.zalletor.sga.attendance;

import B7.V_2;

public final class ReportAbsenceRepository_Factory implements Q5.b_2 {
  private final R5.a_2 retrofitProvider;

  public ReportAbsenceRepository_Factory(R5.a_2 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReportAbsenceRepository get() {
    return newInstance((V_2) retrofitProvider.get());
  }

  public static ReportAbsenceRepository_Factory create(R5.a_2 retrofitProvider) {
    return new ReportAbsenceRepository_Factory(retrofitProvider);
  }

  public static ReportAbsenceRepository newInstance(V_2 retrofit) {
    return new ReportAbsenceRepository(retrofit);
  }
}
