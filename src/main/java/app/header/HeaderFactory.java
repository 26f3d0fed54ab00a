/*
 * Creates a SearchItemsMediator that wraps a ZendeskDispatcher. get() resolves the dispatcher
 * provider on each call and builds a new mediator through the static newInstance.
 */
package app.header;

import dispatch.ZendeskDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderFactory implements Factory<SearchItemsMediator> {
  private final Provider<ZendeskDispatcher> dispatcherProvider;

  public HeaderFactory(Provider<ZendeskDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SearchItemsMediator get() {
    return newInstance(dispatcherProvider.get());
  }

  public static HeaderFactory create(Provider<ZendeskDispatcher> dispatcherProvider) {
    return new HeaderFactory(dispatcherProvider);
  }

  public static SearchItemsMediator newInstance(ZendeskDispatcher dispatcher) {
    return new SearchItemsMediator(dispatcher);
  }
}
