/*
 * Creates ReportingMenuAdapter objects that need no dependencies. get builds a new adapter on each
 * call, while create returns the one shared factory from the holder.
 */
package com.zalletor.sga.reports.menu;

import Q5.b_2;

public final class ReportingMenuAdapter_Factory implements b_2 {
  @Override
  public ReportingMenuAdapter get() {
    return newInstance();
  }

  public static ReportingMenuAdapter_Factory create() {
    return ReportingMenuAdapterFactoryHolder.factory;
  }

  public static ReportingMenuAdapter newInstance() {
    return new ReportingMenuAdapter();
  }
}
