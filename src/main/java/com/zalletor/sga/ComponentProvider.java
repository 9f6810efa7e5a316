/*
 * Exposes an AppComponent to callers through a single getter.
 */
package com.zalletor.sga;

import com.zalletor.sga.dependencyInjection.AppComponent;

public interface ComponentProvider {
	AppComponent getComponent();
}
