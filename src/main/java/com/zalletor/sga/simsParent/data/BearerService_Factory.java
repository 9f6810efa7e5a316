/*
 * Factory whose get builds a new BearerService on every call, while create hands back the shared
 * instance held in DataFactories.
 */
package com.zalletor.sga.simsParent.data;

import Q5.Factory;

public final class BearerService_Factory implements Factory<BearerService> {
    @Override
    public BearerService get() {
        return newInstance();
    }

    public static BearerService_Factory create() {
        return DataFactories.bearerServiceFactory;
    }

    public static BearerService newInstance() {
        return new BearerService();
    }
}
