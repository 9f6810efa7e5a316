package com.zalletor.sga;

import org.robolectric.config.AndroidConfigurer;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Interceptors;
import org.robolectric.internal.bytecode.ShadowProviders;

/**
 * Robolectric takes a class from android-all before the class path, and android-all holds old copies
 * of a few Apache HttpClient classes (org.apache.http.conn.ssl) that lack what HttpClient 4.5 reads, so
 * the app's Apache client (HttpClientFactory) could not load. Robolectric finds this configurer through
 * META-INF/services and then takes org.apache.http from the class path alone.
 */
public class ApacheHttpConfigurer extends AndroidConfigurer {
    public ApacheHttpConfigurer(ShadowProviders shadowProviders) {
        super(shadowProviders);
    }

    @Override
    public void configure(InstrumentationConfiguration.Builder builder, Interceptors interceptors) {
        super.configure(builder, interceptors);
        builder.doNotAcquirePackage("org.apache.http.");
    }
}
