/*
 * Supplies AssessmentDetailRowFactory instances through DependencyFactory. Each get() asks the
 * held provider for a DateLocalisation and builds a new row factory from it. The static create and
 * newInstance helpers build the factory or the row factory directly.
 */
package com.zalletor.sga.assessment;

import factory.DependencyFactory;
import provider.DependencyProvider;

import com.zalletor.sga.common.DateLocalisation;

public final class AssessmentDetailRowFactory_Factory implements DependencyFactory<AssessmentDetailRowFactory> {
    private final DependencyProvider<DateLocalisation> localisationProvider;

    public AssessmentDetailRowFactory_Factory(DependencyProvider<DateLocalisation> provider) {
        this.localisationProvider = provider;
    }

    @Override
    public AssessmentDetailRowFactory get() {
        // Every call builds a fresh row factory, and nothing is cached here.
        return newInstance(this.localisationProvider.get());
    }

    public static AssessmentDetailRowFactory_Factory create(DependencyProvider<DateLocalisation> provider) {
        return new AssessmentDetailRowFactory_Factory(provider);
    }

    public static AssessmentDetailRowFactory newInstance(DateLocalisation dateLocalisation) {
        return new AssessmentDetailRowFactory(dateLocalisation);
    }
}
