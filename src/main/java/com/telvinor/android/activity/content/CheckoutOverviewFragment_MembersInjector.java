package com.telvinor.android.activity.content;

import com.telvinor.android.Dataset;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.repositories.user.UserRepository;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;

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
public final class CheckoutOverviewFragment_MembersInjector implements MembersInjector<CheckoutOverviewFragment> {
  private final Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider;

  private final Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryRefProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<Dataset> datasetProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<DineInOrderDetailsRepository> dineInOrderDetailsRepositoryProvider;

  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  public CheckoutOverviewFragment_MembersInjector(
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigRepository> configRepositoryRefProvider,
      Provider<BasketRepository> basketRepositoryProvider, Provider<Dataset> datasetProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DineInOrderDetailsRepository> dineInOrderDetailsRepositoryProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider) {
    this.deliveryTypeMapperProvider = deliveryTypeMapperProvider;
    this.analyticsPaymentMethodMapperProvider = analyticsPaymentMethodMapperProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.configRepositoryRefProvider = configRepositoryRefProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.datasetProvider = datasetProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.dineInOrderDetailsRepositoryProvider = dineInOrderDetailsRepositoryProvider;
    this.factoryProvider = factoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
  }

  public static MembersInjector<CheckoutOverviewFragment> create(
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigRepository> configRepositoryRefProvider,
      Provider<BasketRepository> basketRepositoryProvider, Provider<Dataset> datasetProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DineInOrderDetailsRepository> dineInOrderDetailsRepositoryProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider) {
    return new CheckoutOverviewFragment_MembersInjector(deliveryTypeMapperProvider, analyticsPaymentMethodMapperProvider, analyticsScreenNameManagerProvider, userRepositoryProvider, configRepositoryRefProvider, basketRepositoryProvider, datasetProvider, selectedLocationRepositoryProvider, dineInOrderDetailsRepositoryProvider, factoryProvider, serverTimeRepositoryProvider);
  }

  @Override
  public void injectMembers(CheckoutOverviewFragment instance) {
    injectDeliveryTypeMapper(instance, deliveryTypeMapperProvider.get());
    injectAnalyticsPaymentMethodMapper(instance, analyticsPaymentMethodMapperProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectConfigRepositoryRef(instance, configRepositoryRefProvider.get());
    injectBasketRepository(instance, basketRepositoryProvider.get());
    injectDataset(instance, datasetProvider.get());
    injectSelectedLocationRepository(instance, selectedLocationRepositoryProvider.get());
    injectDineInOrderDetailsRepository(instance, dineInOrderDetailsRepositoryProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectServerTimeRepository(instance, serverTimeRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.telvinor.android.activity.content.CheckoutOverviewFragment.deliveryTypeMapper")
  public static void injectDeliveryTypeMapper(CheckoutOverviewFragment instance,
      AnalyticsDeliveryTypeMapper deliveryTypeMapper) {
    instance.deliveryTypeMapper = deliveryTypeMapper;
  }

  @InjectedFieldSignature("com.telvinor.android.activity.content.CheckoutOverviewFragment.analyticsPaymentMethodMapper")
  public static void injectAnalyticsPaymentMethodMapper(CheckoutOverviewFragment instance,
      AnalyticsPaymentMethodMapper analyticsPaymentMethodMapper) {
    instance.analyticsPaymentMethodMapper = analyticsPaymentMethodMapper;
  }

  @InjectedFieldSignature("com.telvinor.android.activity.content.CheckoutOverviewFragment.analyticsScreenNameManager")
  public static void injectAnalyticsScreenNameManager(CheckoutOverviewFragment instance,
      AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }

  @InjectedFieldSignature("com.telvinor.android.activity.content.CheckoutOverviewFragment.userRepository")
  public static void injectUserRepository(CheckoutOverviewFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  @InjectedFieldSignature("com.telvinor.android.activity.content.CheckoutOverviewFragment.configRepositoryRef")
  public static void injectConfigRepositoryRef(CheckoutOverviewFragment instance,
      ConfigRepository configRepositoryRef) {
    instance.configRepositoryRef = configRepositoryRef;
  }

  @InjectedFieldSignature("com.telvinor.android.activity.content.CheckoutOverviewFragment.basketRepository")
  public static void injectBasketRepository(CheckoutOverviewFragment instance,
      BasketRepository basketRepository) {
    instance.basketRepository = basketRepository;
  }

  @InjectedFieldSignature("com.telvinor.android.activity.content.CheckoutOverviewFragment.dataset")
  public static void injectDataset(CheckoutOverviewFragment instance, Dataset dataset) {
    instance.dataset = dataset;
  }

  @InjectedFieldSignature("com.telvinor.android.activity.content.CheckoutOverviewFragment.selectedLocationRepository")
  public static void injectSelectedLocationRepository(CheckoutOverviewFragment instance,
      SelectedLocationRepository selectedLocationRepository) {
    instance.selectedLocationRepository = selectedLocationRepository;
  }

  @InjectedFieldSignature("com.telvinor.android.activity.content.CheckoutOverviewFragment.dineInOrderDetailsRepository")
  public static void injectDineInOrderDetailsRepository(CheckoutOverviewFragment instance,
      DineInOrderDetailsRepository dineInOrderDetailsRepository) {
    instance.dineInOrderDetailsRepository = dineInOrderDetailsRepository;
  }

  @InjectedFieldSignature("com.telvinor.android.activity.content.CheckoutOverviewFragment.factory")
  public static void injectFactory(CheckoutOverviewFragment instance,
      ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.telvinor.android.activity.content.CheckoutOverviewFragment.serverTimeRepository")
  public static void injectServerTimeRepository(CheckoutOverviewFragment instance,
      ServerTimeRepository serverTimeRepository) {
    instance.serverTimeRepository = serverTimeRepository;
  }
}
