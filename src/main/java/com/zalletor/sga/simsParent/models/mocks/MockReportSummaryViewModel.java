/*
 * Supplies a ReportSummaryViewModel whose reports are three fixed Report objects rather than
 * anything read from the repository: the list is wrapped in a Success, passed to K.b once per
 * instance, and getReports returns that stored result on every call.
 */
package com.zalletor.sga.simsParent.models.mocks;

import T5.m_2;

import com.zalletor.sga.Success;
import com.zalletor.sga.simsParent.data.SOSRepository;
import com.zalletor.sga.simsParent.report.Report;
import com.zalletor.sga.simsParent.report.ReportSummaryViewModel;

import java.util.List;

import t6.K;
import t6.T_2;

public final class MockReportSummaryViewModel extends ReportSummaryViewModel {
  public static final int $stable = 8;
  private final SOSRepository sosRepository;
  /**
   * The first string differs in each report while the second is shared by all three. The third
   * report carries a different content-type string from the first two, so a list with mixed types
   * is available.
   */
  private final List<Report> reportValue = m_2.R(new Report[]{
      new Report(
          "123",
          "456",
          "Yearly report",
          "26 January 2024",
          "application/pdf",
          "",
          false,
          ""
      ),
      new Report(
          "456",
          "456",
          "Yearly report",
          "26 January 2024",
          "application/pdf",
          "",
          false,
          ""
      ),
      new Report(
          "789",
          "456",
          "Yearly report",
          "26 January 2024",
          "application/word",
          "",
          false,
          ""
      )
  });
  private final T_2 reports = K.b(
      new Success<List<Report>>(reportValue)
  );

  public MockReportSummaryViewModel(SOSRepository sosRepository) {
    super(sosRepository);
    this.sosRepository = sosRepository;
  }

  @Override
  public T_2 getReports() {
    return reports;
  }
}
