package com.telvinor.android.core.checkout.form.usecase;

import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository;
import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class GetCheckoutFormDescription_Factory implements Factory<GetCheckoutFormDescription> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;

  private final Provider<PersonalDetailsMapper> personalDetailsMapperProvider;

  private final Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider;

  public GetCheckoutFormDescription_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryAddressMapper> deliveryAddressMapperProvider,
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<PersonalDetailsMapper> personalDetailsMapperProvider,
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.deliveryAddressMapperProvider = deliveryAddressMapperProvider;
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
    this.personalDetailsMapperProvider = personalDetailsMapperProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
  }

  @Override
  public GetCheckoutFormDescription get() {
    return newInstance(countryRepositoryProvider.get(), deliveryAddressRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), deliveryAddressMapperProvider.get(), personalDetailsRepositoryProvider.get(), personalDetailsMapperProvider.get(), orderModeAndOrderFlowRepositoryProvider.get());
  }

  public static GetCheckoutFormDescription_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryAddressMapper> deliveryAddressMapperProvider,
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<PersonalDetailsMapper> personalDetailsMapperProvider,
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider) {
    return new GetCheckoutFormDescription_Factory(countryRepositoryProvider, deliveryAddressRepositoryProvider, selectedLocationRepositoryProvider, deliveryAddressMapperProvider, personalDetailsRepositoryProvider, personalDetailsMapperProvider, orderModeAndOrderFlowRepositoryProvider);
  }

  public static GetCheckoutFormDescription newInstance(CountryRepository countryRepository,
      DeliveryAddressRepository deliveryAddressRepository,
      SelectedLocationRepository selectedLocationRepository,
      DeliveryAddressMapper deliveryAddressMapper,
      PersonalDetailsRepository personalDetailsRepository,
      PersonalDetailsMapper personalDetailsMapper,
      OrderModeAndOrderFlowRepositoryImpl orderModeAndOrderFlowRepository) {
    return new GetCheckoutFormDescription(countryRepository, deliveryAddressRepository, selectedLocationRepository, deliveryAddressMapper, personalDetailsRepository, personalDetailsMapper, orderModeAndOrderFlowRepository);
  }
}
