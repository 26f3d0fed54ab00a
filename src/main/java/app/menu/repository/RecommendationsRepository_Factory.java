package app.menu.repository;

import app.menu.mapper.DomainCrossSellMapper;
import app.schedule.TimeFormatter;
import com.renvalio.menu.network.api.RecommendationsService;
import config.CountryCode;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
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
public final class RecommendationsRepository_Factory implements Factory<RecommendationsRepository> {
  private final Provider<RecommendationsService> recommendationsServiceProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<TimeFormatter> recommendationsTimeResolverProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<DomainCrossSellMapper> domainCrossSellMapperProvider;

  public RecommendationsRepository_Factory(
      Provider<RecommendationsService> recommendationsServiceProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<TimeFormatter> recommendationsTimeResolverProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<DomainCrossSellMapper> domainCrossSellMapperProvider) {
    this.recommendationsServiceProvider = recommendationsServiceProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.recommendationsTimeResolverProvider = recommendationsTimeResolverProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.domainCrossSellMapperProvider = domainCrossSellMapperProvider;
  }

  @Override
  public RecommendationsRepository get() {
    return newInstance(recommendationsServiceProvider.get(), coroutineContextsProvider.get(), recommendationsTimeResolverProvider.get(), countryCodeProvider.get(), domainCrossSellMapperProvider.get());
  }

  public static RecommendationsRepository_Factory create(
      Provider<RecommendationsService> recommendationsServiceProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<TimeFormatter> recommendationsTimeResolverProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<DomainCrossSellMapper> domainCrossSellMapperProvider) {
    return new RecommendationsRepository_Factory(recommendationsServiceProvider, coroutineContextsProvider, recommendationsTimeResolverProvider, countryCodeProvider, domainCrossSellMapperProvider);
  }

  public static RecommendationsRepository newInstance(RecommendationsService recommendationsService,
      CoroutineContexts coroutineContexts, TimeFormatter recommendationsTimeResolver,
      CountryCode countryCode, DomainCrossSellMapper domainCrossSellMapper) {
    return new RecommendationsRepository(recommendationsService, coroutineContexts, recommendationsTimeResolver, countryCode, domainCrossSellMapper);
  }
}
