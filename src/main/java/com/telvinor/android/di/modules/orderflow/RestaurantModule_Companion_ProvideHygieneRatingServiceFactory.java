package com.telvinor.android.di.modules.orderflow;

import android.content.Context;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.repositories.bff.api.v1.services.HygieneRatingService;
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
public final class RestaurantModule_Companion_ProvideHygieneRatingServiceFactory implements Factory<HygieneRatingService> {
  private final Provider<Context> contextProvider;

  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  public RestaurantModule_Companion_ProvideHygieneRatingServiceFactory(
      Provider<Context> contextProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    this.contextProvider = contextProvider;
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
  }

  @Override
  public HygieneRatingService get() {
    return provideHygieneRatingService(contextProvider.get(), takeawayConfigurationProvider.get());
  }

  public static RestaurantModule_Companion_ProvideHygieneRatingServiceFactory create(
      Provider<Context> contextProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    return new RestaurantModule_Companion_ProvideHygieneRatingServiceFactory(contextProvider, takeawayConfigurationProvider);
  }

  public static HygieneRatingService provideHygieneRatingService(Context context,
      TakeawayConfiguration takeawayConfiguration) {
    return Preconditions.checkNotNullFromProvides(RestaurantModule.Companion.provideHygieneRatingService(context, takeawayConfiguration));
  }
}
