/*
 * Produces RecommendationsService for Dagger from a Retrofit instance and the app configuration.
 * create returns a new factory wrapping the two providers, and get reads them and calls the static
 * provideRecommendationsService. That method delegates to RecommendationsServiceProvider.INSTANCE
 * and turns a null result into a NullPointerException.
 */
package app.network.services;

import com.renvalio.menu.network.api.RecommendationsService;

import config.AppConfiguration;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory holding the two inputs as lazy Provider handles; nothing is built until get is called.
 */
public final class RecommendationsServiceFactory implements Factory<RecommendationsService> {

  private final Provider<Retrofit> contextProvider;
  private final Provider<AppConfiguration> clientProvider;

  public RecommendationsServiceFactory(Provider<Retrofit> contextProvider, Provider<AppConfiguration> clientProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  /**
   * Each call allocates a new factory, unlike the holder-based single instances returned by
   * PrimaryProvider.create and SecondaryProvider.create.
   */
  public static RecommendationsServiceFactory create(Provider<Retrofit> contextProvider, Provider<AppConfiguration> clientProvider) {
    return new RecommendationsServiceFactory(contextProvider, clientProvider);
  }

  public static RecommendationsService provideRecommendationsService(Retrofit contextProvider,
                                                                     AppConfiguration clientProvider) {
    // Each call builds a new service through the shared provider instance and Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(RecommendationsServiceProvider.INSTANCE.createRecommendationsService(contextProvider, clientProvider));
  }

  @Override
  public RecommendationsService get() {
    // The Retrofit value is fetched before the configuration, matching the parameter order of the
    // static method.
    return provideRecommendationsService(contextProvider.get(), clientProvider.get());
  }
}
