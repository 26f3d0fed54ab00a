package com.telvinor.android.di.modules.orderflow;

import android.content.Context;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.repositories.bff.api.v1.services.DeliveryAreaService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class DeliveryAreaModule_Companion_ProvideDeliveryAreaServiceFactory implements Factory<DeliveryAreaService> {
  private final Provider<Context> contextProvider;

  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  public DeliveryAreaModule_Companion_ProvideDeliveryAreaServiceFactory(
      Provider<Context> contextProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    this.contextProvider = contextProvider;
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
  }

  @Override
  public DeliveryAreaService get() {
    return provideDeliveryAreaService(contextProvider.get(), takeawayConfigurationProvider.get());
  }

  public static DeliveryAreaModule_Companion_ProvideDeliveryAreaServiceFactory create(
      Provider<Context> contextProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    return new DeliveryAreaModule_Companion_ProvideDeliveryAreaServiceFactory(contextProvider, takeawayConfigurationProvider);
  }

  public static DeliveryAreaService provideDeliveryAreaService(Context context,
      TakeawayConfiguration takeawayConfiguration) {
    return Preconditions.checkNotNullFromProvides(DeliveryAreaModule.Companion.provideDeliveryAreaService(context, takeawayConfiguration));
  }
}
