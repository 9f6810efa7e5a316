/*
 * Dagger factory that builds a MessagingRepository from two providers, one for Retrofit and one
 * for SGACommon. The constructor only stores the providers, while get resolves both on each call
 * and passes their values to newInstance, so each get constructs a new repository from whatever
 * the providers return at that moment.
 */
package com.zalletor.sga.messages.messageShared;

import B7.Retrofit;

import com.zalletor.sga.SGACommon;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessagingRepository_Factory implements Factory<MessagingRepository> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<SGACommon> sgaCommonProvider;

  public MessagingRepository_Factory(Provider<Retrofit> retrofitProvider,
      Provider<SGACommon> sgaCommonProvider) {
    this.retrofitProvider = retrofitProvider;
    this.sgaCommonProvider = sgaCommonProvider;
  }

  @Override
  public MessagingRepository get() {
    // Providers are resolved here, not in the constructor, retrofit first and then sgaCommon.
    return newInstance(retrofitProvider.get(), sgaCommonProvider.get());
  }

  public static MessagingRepository_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<SGACommon> sgaCommonProvider) {
    return new MessagingRepository_Factory(retrofitProvider, sgaCommonProvider);
  }

  /**
   * Lets a caller that already holds both values build a repository without a factory instance.
   */
  public static MessagingRepository newInstance(Retrofit retrofit, SGACommon sgaCommon) {
    return new MessagingRepository(retrofit, sgaCommon);
  }
}
