package com.telvinor.citymeal.di;

import com.telvinor.citymeal.service.IdealBanksService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import retrofit2.Retrofit;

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
public final class CityMealConfigModule_ProvidesIdealBanksServiceFactory implements Factory<IdealBanksService> {
  private final Provider<Retrofit> retrofitProvider;

  public CityMealConfigModule_ProvidesIdealBanksServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IdealBanksService get() {
    return providesIdealBanksService(retrofitProvider.get());
  }

  public static CityMealConfigModule_ProvidesIdealBanksServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CityMealConfigModule_ProvidesIdealBanksServiceFactory(retrofitProvider);
  }

  public static IdealBanksService providesIdealBanksService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CityMealConfigModule.INSTANCE.providesIdealBanksService(retrofit));
  }
}
