/*
 * Builds a MemberMenuAdapter from two held R5.a_2 sources. Each get() reads a MenuRepository and
 * an SGACommon from them and constructs a new adapter, so no instance is shared between calls.
 */
package com.zalletor.sga.home;

import com.zalletor.sga.SGACommon;

public final class MemberMenuAdapter_Factory implements Q5.b_2
{
  private final R5.a_2 menuRepositoryProvider;
  private final R5.a_2 contextProvider;

  public MemberMenuAdapter_Factory(R5.a_2 menuRepositoryProvider, R5.a_2 contextProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * The values from both sources are cast without checks, so a source holding another type throws
   * ClassCastException here.
   */
  @Override
  public MemberMenuAdapter get() {
    return newInstance((MenuRepository) this.menuRepositoryProvider.get(), (SGACommon) this.contextProvider.get());
  }

  public static MemberMenuAdapter_Factory create(R5.a_2 menuRepositoryProvider, R5.a_2 contextProvider) {
    return new MemberMenuAdapter_Factory(menuRepositoryProvider, contextProvider);
  }

  public static MemberMenuAdapter newInstance(MenuRepository menuRepository, SGACommon context) {
    return new MemberMenuAdapter(menuRepository, context);
  }

}
