package com.telvinor.android.usecase;

import com.telvinor.android.repositories.config.ConfigRepository;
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
public final class ClearOrderDetails_Factory implements Factory<ClearOrderDetails> {
  private final Provider<OrderDetailsRepository> orderDetailsRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ClearOrderDetails_Factory(Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.orderDetailsRepositoryProvider = orderDetailsRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ClearOrderDetails get() {
    return newInstance(orderDetailsRepositoryProvider.get(), configRepositoryProvider.get(), clientIdsRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static ClearOrderDetails_Factory create(
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ClearOrderDetails_Factory(orderDetailsRepositoryProvider, configRepositoryProvider, clientIdsRepositoryProvider, userRepositoryProvider);
  }

  public static ClearOrderDetails newInstance(OrderDetailsRepository orderDetailsRepository,
      ConfigRepository configRepository, ClientIdsRepository clientIdsRepository,
      UserRepository userRepository) {
    return new ClearOrderDetails(orderDetailsRepository, configRepository, clientIdsRepository, userRepository);
  }
}
