package com.zalletor.sga.simsParent.data;

/** Holds the shared BearerService_Factory instance. */
public abstract class DataFactories {

    /**
     * Created once when the class loads; BearerService_Factory.create returns this same object.
     */
    public static final BearerService_Factory bearerServiceFactory = new BearerService_Factory();
}
