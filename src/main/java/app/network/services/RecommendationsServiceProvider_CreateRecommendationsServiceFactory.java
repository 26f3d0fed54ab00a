package app.network.services;

import com.renvalio.menu.network.api.RecommendationsService;
import config.AppConfiguration;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import retrofit2.Retrofit;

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
public final class RecommendationsServiceProvider_CreateRecommendationsServiceFactory implements Factory<RecommendationsService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public RecommendationsServiceProvider_CreateRecommendationsServiceFactory(
      Provider<Retrofit> retrofitProvider, Provider<AppConfiguration> appConfigurationProvider) {
    this.retrofitProvider = retrofitProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public RecommendationsService get() {
    return createRecommendationsService(retrofitProvider.get(), appConfigurationProvider.get());
  }

  public static RecommendationsServiceProvider_CreateRecommendationsServiceFactory create(
      Provider<Retrofit> retrofitProvider, Provider<AppConfiguration> appConfigurationProvider) {
    return new RecommendationsServiceProvider_CreateRecommendationsServiceFactory(retrofitProvider, appConfigurationProvider);
  }

  public static RecommendationsService createRecommendationsService(Retrofit retrofit,
      AppConfiguration appConfiguration) {
    return Preconditions.checkNotNullFromProvides(RecommendationsServiceProvider.INSTANCE.createRecommendationsService(retrofit, appConfiguration));
  }
}
