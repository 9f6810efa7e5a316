package com.zalletor.sga.simsParent.data.remoteConfig;

/**
 * Holds the shared factory instance returned by {@link FirebaseRemoteConfigRepository_Factory#create()}.
 */
public abstract class FirebaseRemoteConfigRepositoryFactories {
  /**
   * Built once when the class loads, so every create call returns this same object.
   */
  public static final FirebaseRemoteConfigRepository_Factory INSTANCE = new FirebaseRemoteConfigRepository_Factory();
}
