/*
 * Factory that builds a HomeViewModel from the SOSRepository its provider yields. Each get asks
 * the provider again and constructs a new view model, and create just wraps the given provider.
 */
package com.zalletor.sga.simsParent.home;

import com.zalletor.sga.simsParent.data.SOSRepository;

public final class HomeViewModel_Factory implements Q5.b_2 {
  private final R5.a_2 sosRepositoryProvider;

  public HomeViewModel_Factory(R5.a_2 sosRepositoryProvider) {
    this.sosRepositoryProvider = sosRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance((SOSRepository) sosRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(R5.a_2 sosRepositoryProvider) {
    return new HomeViewModel_Factory(sosRepositoryProvider);
  }

  public static HomeViewModel newInstance(SOSRepository sosRepository) {
    return new HomeViewModel(sosRepository);
  }
}
