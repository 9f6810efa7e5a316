/*
 * Dagger factory for UserRepository, holding providers for Retrofit and SGACommon. Each get() asks
 * both and builds a new repository, and with it a new UserClient and a fresh Pending output.
 * Callers that need one shared repository must get that from how the factory is bound.
 */
package com.zalletor.sga.user;

import B7.Retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zalletor.sga.SGACommon;

public final class UserRepository_Factory implements Factory {
   private final Provider retrofitProvider;
   private final Provider sgaCommonProvider;

   public UserRepository_Factory(Provider retrofitProvider, Provider sgaCommonProvider) {
      this.retrofitProvider = retrofitProvider;
      this.sgaCommonProvider = sgaCommonProvider;
   }

   public static UserRepository_Factory create(Provider retrofitProvider, Provider sgaCommonProvider) {
      return new UserRepository_Factory(retrofitProvider, sgaCommonProvider);
   }

   public static UserRepository newInstance(Retrofit retrofit, SGACommon common) {
      return new UserRepository(retrofit, common);
   }

   @Override
   public UserRepository get() {
      return newInstance((Retrofit)this.retrofitProvider.get(), (SGACommon)this.sgaCommonProvider.get());
   }
}
