/*
 * Dagger factory producing an AddressSuggestion from an AddressSearchTracker and an
 * AddressSearchMapper through CheckoutModule's provideAddressPicker, and that result type is an
 * input of CheckoutViewModelFactory.
 */
package app.checkout3;

import address.suggestion.AddressSuggestion;
import app.addresssearch.tracking.AddressSearchTracker;
import app.address3.AddressSearchMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RequestContextFactory implements Factory<AddressSuggestion> {
  private final Provider<AddressSearchTracker> trackerProvider;

  private final Provider<AddressSearchMapper> mapperProvider;

  public RequestContextFactory(Provider<AddressSearchTracker> trackerProvider, Provider<AddressSearchMapper> mapperProvider) {
    this.trackerProvider = trackerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AddressSuggestion get() {
    // Tracker is resolved before mapper, matching the parameter order of provide, which rejects a
    // null module result with NullPointerException.
    return provide(trackerProvider.get(), mapperProvider.get());
  }

  public static AddressSuggestion provide(AddressSearchTracker tracker, AddressSearchMapper mapper) {
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.provideAddressPicker(tracker, mapper));
  }
}
