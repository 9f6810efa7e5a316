/*
 * Factory for ReportAbsenceViewModel that holds one provider per constructor argument. get() asks
 * all four providers again on each call. It casts their results to SGACommon,
 * ReportAbsenceRepository, SchoolRepository and DateLocalisation in that order and passes them to
 * newInstance. Each get therefore builds a new view model from whatever the providers return at
 * that moment. create and newInstance are static entry points for the same steps.
 */
package com.zalletor.sga.attendance;

import com.zalletor.sga.SGACommon;
import com.zalletor.sga.common.DateLocalisation;
import com.zalletor.sga.schools.SchoolRepository;

public final class ReportAbsenceViewModel_Factory implements Q5.b_2 {
  private final R5.a_2 sgaCommonProvider;

  private final R5.a_2 reportAbsenceRepositoryProvider;

  private final R5.a_2 schoolRepositoryProvider;

  private final R5.a_2 localisationProvider;

  public ReportAbsenceViewModel_Factory(R5.a_2 sgaCommonProvider,
      R5.a_2 reportAbsenceRepositoryProvider,
      R5.a_2 schoolRepositoryProvider,
      R5.a_2 localisationProvider) {
    this.sgaCommonProvider = sgaCommonProvider;
    this.reportAbsenceRepositoryProvider = reportAbsenceRepositoryProvider;
    this.schoolRepositoryProvider = schoolRepositoryProvider;
    this.localisationProvider = localisationProvider;
  }

  @Override
  public ReportAbsenceViewModel get() {
    // Provider order must match the constructor's parameter order, and a provider that returns
    // another type throws ClassCastException here.
    return newInstance((SGACommon) sgaCommonProvider.get(), (ReportAbsenceRepository) reportAbsenceRepositoryProvider.get(), (SchoolRepository) schoolRepositoryProvider.get(), (DateLocalisation) localisationProvider.get());
  }

  public static ReportAbsenceViewModel_Factory create(
      R5.a_2 sgaCommonProvider,
      R5.a_2 reportAbsenceRepositoryProvider,
      R5.a_2 schoolRepositoryProvider,
      R5.a_2 localisationProvider) {
    return new ReportAbsenceViewModel_Factory(sgaCommonProvider, reportAbsenceRepositoryProvider, schoolRepositoryProvider, localisationProvider);
  }

  public static ReportAbsenceViewModel newInstance(SGACommon sgaCommon,
      ReportAbsenceRepository reportAbsenceRepository, SchoolRepository schoolRepository,
      DateLocalisation localisation) {
    return new ReportAbsenceViewModel(sgaCommon, reportAbsenceRepository, schoolRepository, localisation);
  }
}
