package com.telvinor.android.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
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
public final class GetAgeRestrictionsForOrder_Factory implements Factory<GetAgeRestrictionsForOrder> {
  private final Provider<MenuRulesRepository> menuRulesRepositoryProvider;

  private final Provider<OrderDetailsRepository> orderDetailsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  public GetAgeRestrictionsForOrder_Factory(
      Provider<MenuRulesRepository> menuRulesRepositoryProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.menuRulesRepositoryProvider = menuRulesRepositoryProvider;
    this.orderDetailsRepositoryProvider = orderDetailsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public GetAgeRestrictionsForOrder get() {
    return newInstance(menuRulesRepositoryProvider.get(), orderDetailsRepositoryProvider.get(), userRepositoryProvider.get(), clientIdsRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  public static GetAgeRestrictionsForOrder_Factory create(
      Provider<MenuRulesRepository> menuRulesRepositoryProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new GetAgeRestrictionsForOrder_Factory(menuRulesRepositoryProvider, orderDetailsRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, countryRepositoryProvider);
  }

  public static GetAgeRestrictionsForOrder newInstance(MenuRulesRepository menuRulesRepository,
      OrderDetailsRepository orderDetailsRepository, UserRepository userRepository,
      ClientIdsRepository clientIdsRepository, CountryRepository countryRepository) {
    return new GetAgeRestrictionsForOrder(menuRulesRepository, orderDetailsRepository, userRepository, clientIdsRepository, countryRepository);
  }
}
