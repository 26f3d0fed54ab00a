package app.network.services;

import com.renvalio.menu.network.api.RecommendationsService;

import config.AppConfiguration;
import lv0.a_2;
import source.ConfigSource;
import ws0.e_2;
import ws0.h_2;

/**
 * Factory holding the two inputs as lazy a_2 handles; nothing is built until get is called.
 */
public final class RecommendationsServiceFactory implements e_2<RecommendationsService> {

  private final a_2<ConfigSource> contextProvider;
  private final a_2<AppConfiguration> clientProvider;

  public RecommendationsServiceFactory(a_2<ConfigSource> contextProvider, a_2<AppConfiguration> clientProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  public static RecommendationsServiceFactory create(a_2<ConfigSource> contextProvider, a_2<AppConfiguration> clientProvider) {
    return new RecommendationsServiceFactory(contextProvider, clientProvider);
  }

  public static RecommendationsService provideRecommendationsService(ConfigSource contextProvider,
                                                                     AppConfiguration clientProvider) {
    // Each call builds a new service through the shared provider instance and h_2.e.
    return h_2.e(RecommendationsServiceProvider.instance.createRecommendationsService(contextProvider, clientProvider));
  }

  @Override
  public RecommendationsService get() {
    return provideRecommendationsService(contextProvider.get(), clientProvider.get());
  }
}
