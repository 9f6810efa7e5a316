/*
 * Holds the state of the report-absence form and submits it. The constructor seeds message with ""
 * and builds isValid from it through NonBlankStringMapper, and school from schoolRepository.get().
 * setup fills the identifier, names and date from a Bundle and passes the default text to
 * message.k. setup must run before submit, which wraps identifier, the text from message.d() and a
 * new UUID in a ReportAbsenceDto and returns the repository's send result.
 */
package com.zalletor.sga.attendance;

import android.os.Bundle;

import androidx.lifecycle.D_2;
import androidx.lifecycle.G_2;
import androidx.lifecycle.T_2;
import androidx.lifecycle.Z_2;
import androidx.lifecycle.a0_2;

import com.zalletor.sga.SGACommon;
import com.zalletor.sga.common.DateLocalisation;
import com.zalletor.sga.personaldetails.AboutMeSchool;
import com.zalletor.sga.schools.SchoolRepository;

import g6.j;

import java.util.UUID;

public final class ReportAbsenceViewModel extends a0_2 {
  private final SGACommon sgaCommon;
  private final ReportAbsenceRepository reportAbsenceRepository;
  private final DateLocalisation localisation;
  private final D_2<Boolean> isValid;
  private G_2<String> message;
  public String schoolName;
  public String schoolId;
  private String identifier;
  private String studentName;
  private String dateOccurred;
  private final D_2<AboutMeSchool> school;

  public ReportAbsenceViewModel(SGACommon sgaCommon, ReportAbsenceRepository reportAbsenceRepository, SchoolRepository schoolRepository, DateLocalisation localisation) {
    super();
    j.f("sgaCommon", sgaCommon);
    j.f("reportAbsenceRepository", reportAbsenceRepository);
    j.f("schoolRepository", schoolRepository);
    j.f("localisation", localisation);
    this.sgaCommon = sgaCommon;
    this.reportAbsenceRepository = reportAbsenceRepository;
    this.localisation = localisation;
    this.message = new G_2("");
    // NonBlankStringMapper wraps false for null or "" and true for any other text, even " ".
    this.isValid = T_2.l(this.message, NonBlankStringMapper.instance);
    this.school = T_2.l(schoolRepository.get(), new Z_2(2, this));
  }

  public final G_2<String> getMessage() {
    return this.message;
  }

  /**
   * isValid was built from the instance created in the constructor; replacing the field here does
   * not rebuild it.
   */
  public final void setMessage(G_2<String> message) {
    j.f("<set-?>", message);
    this.message = message;
  }

  public final D_2<AboutMeSchool> getSchool() {
    return this.school;
  }

  public final D_2<Boolean> isValid() {
    return this.isValid;
  }

  public final void setup(Bundle bundle) {
    j.f("bundle", bundle);
    // Keys are case-sensitive and mixed in style: "identifier" is lower-case while the others are
    // capitalised. A missing key leaves its field null.
    this.identifier = bundle.getString("identifier");
    this.schoolName = bundle.getString("SchoolName");
    this.studentName = bundle.getString("StudentName");
    this.dateOccurred = bundle.getString("DateOccurred");
    String rawDate = this.dateOccurred;
    String localisedDate = null;
    if (rawDate != null) {
      DateLocalisation dateLocalisation = this.localisation;
      j.c(rawDate);
      localisedDate = dateLocalisation.translateDateFromString(rawDate, "dd MMMM yyyy");
    }

    this.dateOccurred = localisedDate;
    // Two format resources are used. With a date, both the student name and the localised "dd MMMM
    // yyyy" date are passed; with no DateOccurred, only the student name is passed.
    this.message.k(this.dateOccurred != null ? this.sgaCommon.getString(2131820637, this.studentName, this.dateOccurred) : this.sgaCommon.getString(2131820636, this.studentName));
  }

  public final D_2 submit() {
    ReportAbsenceRepository repository = this.reportAbsenceRepository;
    String identifier = this.identifier;
    // String.valueOf turns a null message value into the text "null" rather than failing.
    String messageText = String.valueOf(this.message.d());
    // A new UUID is made on each call, so submitting twice sends two different
    // uniqueMessageIdentifier values.
    String uniqueMessageIdentifier = UUID.randomUUID().toString();
    j.e("toString(...)", uniqueMessageIdentifier);
    return repository.send(new ReportAbsenceDto(identifier, messageText, uniqueMessageIdentifier));
  }

  public final void updateMessage(String value) {
    j.f("value", value);
    this.message.i(value);
  }

  public static final int $stable = 8;
}
