/*
 * Exposes one static DateLocalisation_Factory instance, created when the class loads.
 */
package com.zalletor.sga.common;

public abstract class DateLocalisationFactoryHolder {
   public static final DateLocalisation_Factory factory = new DateLocalisation_Factory();
}
