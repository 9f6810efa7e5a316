// Stand-in for Firebase Remote Config's ConfigUpdate: a pushed config update (none arrive here).
package com.google.firebase.remoteconfig;

public abstract class ConfigUpdate {
}
