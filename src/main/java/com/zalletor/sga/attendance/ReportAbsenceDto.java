/*
 * Immutable holder of the three values sent with an absence report, readable only through its
 * getters.
 */
package com.zalletor.sga.attendance;

import g6.j;

// Request body for ReportAbsenceClient.send
public final class ReportAbsenceDto {
  public static final int $stable = 0;
  /**
   * Unlike message and uniqueMessageIdentifier, this is not passed to j.f. ReportAbsenceViewModel
   * can supply null here when its bundle has no "identifier" key.
   */
  private final String identifier;
  private final String message;

  private final String uniqueMessageIdentifier;

  public ReportAbsenceDto(
      String identifier, String message, String uniqueMessageIdentifier) {
    super();
    j.f("message", message);
    j.f("uniqueMessageIdentifier", uniqueMessageIdentifier);
    this.identifier = identifier;
    this.message = message;
    this.uniqueMessageIdentifier = uniqueMessageIdentifier;
  }

  public final String getIdentifier() {
    return this.identifier;
  }

  public final String getMessage() {
    return this.message;
  }

  public final String getUniqueMessageIdentifier() {
    return this.uniqueMessageIdentifier;
  }
}
