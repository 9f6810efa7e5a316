/*
 * Implements Dagger's Factory for BehaviourRowFactory. It holds providers for its two dependencies
 * and builds a new factory from their current values on each request.
 */
package com.zalletor.sga.behaviour;

import android.content.Context;

import com.zalletor.sga.common.DateLocalisation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BehaviourRowFactory_Factory implements Factory<BehaviourRowFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<DateLocalisation> dateLocalisationProvider;

  public BehaviourRowFactory_Factory(Provider<Context> contextProvider,
      Provider<DateLocalisation> dateLocalisationProvider) {
    this.contextProvider = contextProvider;
    this.dateLocalisationProvider = dateLocalisationProvider;
  }

  @Override
  public BehaviourRowFactory get() {
    // Calls both providers on every get(), so each call returns a new BehaviourRowFactory.
    return newInstance(contextProvider.get(), dateLocalisationProvider.get());
  }

  public static BehaviourRowFactory_Factory create(Provider<Context> contextProvider,
      Provider<DateLocalisation> dateLocalisationProvider) {
    return new BehaviourRowFactory_Factory(contextProvider, dateLocalisationProvider);
  }

  /**
   * Builds an instance directly from supplied values, without going through any provider.
   */
  public static BehaviourRowFactory newInstance(Context context, DateLocalisation dateLocalisation) {
    return new BehaviourRowFactory(context, dateLocalisation);
  }
}
