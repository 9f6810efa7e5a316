/*
 * Factory that builds a new FirebaseRemoteConfigRepository on every get, while create hands back
 * the single shared factory held in FirebaseRemoteConfigRepositoryFactories.
 */
package com.zalletor.sga.simsParent.data.remoteConfig;

public final class FirebaseRemoteConfigRepository_Factory implements Q5.b_2 {
  @Override
  public FirebaseRemoteConfigRepository get() {
    return newInstance();
  }

  public static FirebaseRemoteConfigRepository_Factory create() {
    return FirebaseRemoteConfigRepositoryFactories.INSTANCE;
  }

  public static FirebaseRemoteConfigRepository newInstance() {
    return new FirebaseRemoteConfigRepository();
  }
}
