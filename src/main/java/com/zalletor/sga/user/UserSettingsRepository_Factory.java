/*
 * Dagger factory for UserSettingsRepository, holding providers for an OkHttpClient and an
 * SGACommon. The static create builds the factory, and newInstance builds the repository from
 * explicit arguments. Each get() asks both providers and returns a new repository, so sharing one
 * instance depends on the scope the providers and bindings give.
 */
package com.zalletor.sga.user;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zalletor.sga.SGACommon;

public final class UserSettingsRepository_Factory implements Factory {
   private final Provider httpClientProvider;
   private final Provider sgaInstanceProvider;

   public UserSettingsRepository_Factory(Provider httpClientProvider, Provider sgaInstanceProvider) {
      this.httpClientProvider = httpClientProvider;
      this.sgaInstanceProvider = sgaInstanceProvider;
   }

   public static UserSettingsRepository_Factory create(Provider httpClientProvider, Provider sgaInstanceProvider) {
      return new UserSettingsRepository_Factory(httpClientProvider, sgaInstanceProvider);
   }

   public static UserSettingsRepository newInstance(OkHttpClient httpClient, SGACommon common) {
      return new UserSettingsRepository(httpClient, common);
   }

   @Override
   public UserSettingsRepository get() {
      return newInstance((OkHttpClient)this.httpClientProvider.get(), (SGACommon)this.sgaInstanceProvider.get());
   }
}
