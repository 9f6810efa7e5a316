/*
 * Supplies ReportingLocalisation instances. get asks the held provider for a value, casts it to
 * Context and builds a new localisation object on every call, while the static methods build the
 * factory or an instance directly.
 */
package com.zalletor.sga.reports.menu;

import Q5.b_2;

import R5.a_2;

import android.content.Context;

public final class ReportingLocalisation_Factory implements b_2 {
  private final a_2 contextProvider;

  public ReportingLocalisation_Factory(a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReportingLocalisation get() {
    return newInstance((Context) contextProvider.get());
  }

  public static ReportingLocalisation_Factory create(a_2 contextProvider) {
    return new ReportingLocalisation_Factory(contextProvider);
  }

  public static ReportingLocalisation newInstance(Context context) {
    return new ReportingLocalisation(context);
  }
}
