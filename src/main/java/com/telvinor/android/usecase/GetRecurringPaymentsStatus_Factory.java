package com.telvinor.android.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository;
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
public final class GetRecurringPaymentsStatus_Factory implements Factory<GetRecurringPaymentsStatus> {
  private final Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  public GetRecurringPaymentsStatus_Factory(
      Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider) {
    this.recurringPaymentRepositoryProvider = recurringPaymentRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
  }

  @Override
  public GetRecurringPaymentsStatus get() {
    return newInstance(recurringPaymentRepositoryProvider.get(), countryRepositoryProvider.get(), userRepositoryProvider.get(), clientIdsRepositoryProvider.get());
  }

  public static GetRecurringPaymentsStatus_Factory create(
      Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider) {
    return new GetRecurringPaymentsStatus_Factory(recurringPaymentRepositoryProvider, countryRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider);
  }

  public static GetRecurringPaymentsStatus newInstance(
      RecurringPaymentRepository recurringPaymentRepository, CountryRepository countryRepository,
      UserRepository userRepository, ClientIdsRepository clientIdsRepository) {
    return new GetRecurringPaymentsStatus(recurringPaymentRepository, countryRepository, userRepository, clientIdsRepository);
  }
}
