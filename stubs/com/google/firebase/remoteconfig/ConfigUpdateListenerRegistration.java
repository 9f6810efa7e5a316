// Stand-in for Firebase Remote Config's ConfigUpdateListenerRegistration: remove() unregisters.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListenerRegistration {
    void remove();
}
