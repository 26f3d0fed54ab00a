/*
 * Supplies SetCountry objects by resolving three repository providers and passing the results in
 * order to the SetCountry constructor. get() queries every provider once per call and always
 * constructs a new SetCountry. create() is the static entry point that wires the providers into a
 * factory.
 */
package com.telvinor.android.core.country;

import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetCountry_Factory implements Factory<SetCountry> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  /**
   * Typed to the concrete OrderModeAndOrderFlowRepositoryImpl rather than an interface, so the
   * graph must offer a binding for that exact class.
   */
  private final Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider;

  public SetCountry_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
  }

  @Override
  public SetCountry get() {
    // The order of providers here must match newInstance's parameter order; the three types
    // differ, so a swap would fail to compile rather than put a value in the wrong slot.
    return newInstance(countryRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get());
  }

  public static SetCountry_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider) {
    return new SetCountry_Factory(countryRepositoryProvider, selectedLocationRepositoryProvider, orderModeAndOrderFlowRepositoryProvider);
  }

  public static SetCountry newInstance(CountryRepository countryRepository,
      SelectedLocationRepository selectedLocationRepository,
      OrderModeAndOrderFlowRepositoryImpl orderModeAndOrderFlowRepository) {
    // CountryRepository here is the one under repositories.config.country, not the domain-level
    // type with the same simple name.
    return new SetCountry(countryRepository, selectedLocationRepository, orderModeAndOrderFlowRepository);
  }
}
