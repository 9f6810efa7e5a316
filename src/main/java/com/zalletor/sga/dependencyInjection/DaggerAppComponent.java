/*
 * A static entry point whose factory() returns a new AppComponentFactoryImpl, with instances
 * blocked.
 */
package com.zalletor.sga.dependencyInjection;

public final class DaggerAppComponent {

    private DaggerAppComponent() {
    }

    public static AppComponent.Factory factory(){
        return new AppComponentFactoryImpl();
    }
}
