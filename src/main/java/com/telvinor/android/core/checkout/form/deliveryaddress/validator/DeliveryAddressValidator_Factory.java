package com.telvinor.android.core.checkout.form.deliveryaddress.validator;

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
public final class DeliveryAddressValidator_Factory implements Factory<DeliveryAddressValidator> {
  private final Provider<StreetAndHouseNumberValidator> streetAndHouseNumberValidatorProvider;

  private final Provider<PostcodeValidator> postcodeValidatorProvider;

  private final Provider<CityValidator> cityValidatorProvider;

  public DeliveryAddressValidator_Factory(
      Provider<StreetAndHouseNumberValidator> streetAndHouseNumberValidatorProvider,
      Provider<PostcodeValidator> postcodeValidatorProvider,
      Provider<CityValidator> cityValidatorProvider) {
    this.streetAndHouseNumberValidatorProvider = streetAndHouseNumberValidatorProvider;
    this.postcodeValidatorProvider = postcodeValidatorProvider;
    this.cityValidatorProvider = cityValidatorProvider;
  }

  @Override
  public DeliveryAddressValidator get() {
    return newInstance(streetAndHouseNumberValidatorProvider.get(), postcodeValidatorProvider.get(), cityValidatorProvider.get());
  }

  public static DeliveryAddressValidator_Factory create(
      Provider<StreetAndHouseNumberValidator> streetAndHouseNumberValidatorProvider,
      Provider<PostcodeValidator> postcodeValidatorProvider,
      Provider<CityValidator> cityValidatorProvider) {
    return new DeliveryAddressValidator_Factory(streetAndHouseNumberValidatorProvider, postcodeValidatorProvider, cityValidatorProvider);
  }

  public static DeliveryAddressValidator newInstance(
      StreetAndHouseNumberValidator streetAndHouseNumberValidator,
      PostcodeValidator postcodeValidator, CityValidator cityValidator) {
    return new DeliveryAddressValidator(streetAndHouseNumberValidator, postcodeValidator, cityValidator);
  }
}
