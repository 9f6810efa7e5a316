/*
 * Hands out DateLocalisation objects: create returns the shared factory kept in
 * DateLocalisationFactoryHolder, while get builds a fresh DateLocalisation on every call.
 */
package com.zalletor.sga.common;

public final class DateLocalisation_Factory implements Q5.b_2 {
    public static DateLocalisation_Factory create() {
        return DateLocalisationFactoryHolder.factory;
    }

    public static DateLocalisation newInstance() {
        return new DateLocalisation();
    }

    @Override
    public DateLocalisation get() {
        return newInstance();
    }
}
