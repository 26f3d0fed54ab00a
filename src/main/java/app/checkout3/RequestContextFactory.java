package app.checkout3;

import address.suggestion.AddressSuggestion;
import app.addresssearch.tracking.AddressSearchTracker;
import app.address3.AddressSearchMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the address picker from CheckoutModule, passing the tracker and mapper through
 * unchanged.
 */
public final class RequestContextFactory implements Factory<AddressSuggestion> {
  public static AddressSuggestion provide(AddressSearchTracker tracker, AddressSearchMapper mapper) {
    // A null result from the module method is rejected here, never handed to callers.
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.provideAddressPicker(tracker, mapper));
  }
}
