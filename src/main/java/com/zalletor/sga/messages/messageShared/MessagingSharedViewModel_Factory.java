/*
 * Dagger factory for MessagingSharedViewModel: it keeps one provider for the repository, and on
 * each get it pulls a repository from that provider and constructs a new view model through
 * newInstance. newInstance can also be called directly with a repository already in hand.
 */
package com.zalletor.sga.messages.messageShared;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessagingSharedViewModel_Factory implements Factory<MessagingSharedViewModel> {
  private final Provider<MessagingRepository> repositoryProvider;

  public MessagingSharedViewModel_Factory(Provider<MessagingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MessagingSharedViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MessagingSharedViewModel_Factory create(
      Provider<MessagingRepository> repositoryProvider) {
    return new MessagingSharedViewModel_Factory(repositoryProvider);
  }

  public static MessagingSharedViewModel newInstance(MessagingRepository repository) {
    return new MessagingSharedViewModel(repository);
  }
}
