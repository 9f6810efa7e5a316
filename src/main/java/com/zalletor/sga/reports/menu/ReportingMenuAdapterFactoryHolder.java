/*
 * Keeps the single ReportingMenuAdapter_Factory that ReportingMenuAdapter_Factory.create hands to
 * every caller.
 */
package com.zalletor.sga.reports.menu;

public abstract class ReportingMenuAdapterFactoryHolder {
    public static final ReportingMenuAdapter_Factory factory = new ReportingMenuAdapter_Factory();
}
