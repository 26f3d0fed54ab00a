/*
 * Dagger factory that builds EventsService objects from an EventSource, a CoroutineScope and a
 * ZendeskEventsStore. get() asks each of the three held providers for a value and hands them to
 * provideInstance, which constructs a new service on every call.
 */
package app.provider;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;

import eventsource.EventSource;

import eventstore.ZendeskEventsStore;

public final class TripleProviderFactory implements Factory<EventsService> {
  private final Provider<EventSource> firstProvider;

  private final Provider<CoroutineScope> secondProvider;

  private final Provider<ZendeskEventsStore> thirdProvider;

  public TripleProviderFactory(
      Provider<EventSource> firstProvider,
      Provider<CoroutineScope> secondProvider,
      Provider<ZendeskEventsStore> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static TripleProviderFactory create(
      Provider<EventSource> firstProvider,
      Provider<CoroutineScope> secondProvider,
      Provider<ZendeskEventsStore> thirdProvider) {
    return new TripleProviderFactory(firstProvider, secondProvider, thirdProvider);
  }

  public static EventsService provideInstance(EventSource first,
      CoroutineScope second, ZendeskEventsStore third) {
    return new EventsService(first, second, third);
  }

  @Override
  public EventsService get() {
    // The providers are queried in constructor-argument order (first, second, third), and every
    // get() queries all three again, so whether instances are shared depends on how those
    // providers were bound.
    return provideInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
