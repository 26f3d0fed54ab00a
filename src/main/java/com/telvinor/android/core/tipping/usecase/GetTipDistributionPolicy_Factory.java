package com.telvinor.android.core.tipping.usecase;

import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("dagger.Reusable")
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
public final class GetTipDistributionPolicy_Factory implements Factory<GetTipDistributionPolicy> {
  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrderDetailsRepository> orderDetailsRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  public GetTipDistributionPolicy_Factory(Provider<LanguageRepository> languageRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.orderDetailsRepositoryProvider = orderDetailsRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public GetTipDistributionPolicy get() {
    return newInstance(languageRepositoryProvider.get(), restaurantRepositoryProvider.get(), userRepositoryProvider.get(), orderDetailsRepositoryProvider.get(), clientIdsRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  public static GetTipDistributionPolicy_Factory create(
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new GetTipDistributionPolicy_Factory(languageRepositoryProvider, restaurantRepositoryProvider, userRepositoryProvider, orderDetailsRepositoryProvider, clientIdsRepositoryProvider, countryRepositoryProvider);
  }

  public static GetTipDistributionPolicy newInstance(LanguageRepository languageRepository,
      RestaurantRepository restaurantRepository, UserRepository userRepository,
      OrderDetailsRepository orderDetailsRepository, ClientIdsRepository clientIdsRepository,
      CountryRepository countryRepository) {
    return new GetTipDistributionPolicy(languageRepository, restaurantRepository, userRepository, orderDetailsRepository, clientIdsRepository, countryRepository);
  }
}
