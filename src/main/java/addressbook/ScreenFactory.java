/*
 * Builds an address book fragment view model for dependency injection. get pulls one value from
 * each of the three providers and passes them in constructor order to the static create method.
 * The static of method only wraps providers into a factory, while create lets callers build a view
 * model directly from dependencies they already hold.
 */
package addressbook;

import config.AddressBookConfig;
import tracking.AddressBookTracker;

import app.consumer.repository.ConsumerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenFactory implements Factory<AddressBookFragmentViewModel> {
  private final Provider<ConsumerRepository> sessionProvider;

  private final Provider<AddressBookTracker> settingsProvider;

  private final Provider<AddressBookConfig> analyticsProvider;

  public ScreenFactory(
      Provider<ConsumerRepository> sessionProvider,
      Provider<AddressBookTracker> settingsProvider,
      Provider<AddressBookConfig> analyticsProvider) {
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AddressBookFragmentViewModel get() {
    // Providers are queried on every call and create always uses new, so each get returns a fresh
    // view model rather than a cached one.
    return create(sessionProvider.get(), settingsProvider.get(), analyticsProvider.get());
  }

  public static ScreenFactory of(
      Provider<ConsumerRepository> sessionProvider,
      Provider<AddressBookTracker> settingsProvider,
      Provider<AddressBookConfig> analyticsProvider) {
    return new ScreenFactory(sessionProvider, settingsProvider, analyticsProvider);
  }

  public static AddressBookFragmentViewModel create(
      ConsumerRepository sessionProvider,
      AddressBookTracker settingsProvider,
      AddressBookConfig analyticsProvider) {
    return new AddressBookFragmentViewModel(sessionProvider, settingsProvider, analyticsProvider);
  }
}
