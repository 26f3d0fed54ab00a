package exclusions;

import app.exclusions3.ErrorMapper;
import app.exclusions3.NorviRexMapper;
import com.privomex.exclusions.data.api.ExclusionsService;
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
public final class ExclusionsRepository_Factory implements Factory<ExclusionsRepository> {
  private final Provider<ExclusionsService> exclusionsServiceProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<CoroutineContexts> dispatchersProvider;

  private final Provider<ErrorMapper> apiToDomainExclusionsErrorMapperProvider;

  private final Provider<NorviRexMapper> apiToDomainNorviRexStateMapperProvider;

  public ExclusionsRepository_Factory(Provider<ExclusionsService> exclusionsServiceProvider,
      Provider<CountryCode> countryCodeProvider, Provider<CoroutineContexts> dispatchersProvider,
      Provider<ErrorMapper> apiToDomainExclusionsErrorMapperProvider,
      Provider<NorviRexMapper> apiToDomainNorviRexStateMapperProvider) {
    this.exclusionsServiceProvider = exclusionsServiceProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.apiToDomainExclusionsErrorMapperProvider = apiToDomainExclusionsErrorMapperProvider;
    this.apiToDomainNorviRexStateMapperProvider = apiToDomainNorviRexStateMapperProvider;
  }

  @Override
  public ExclusionsRepository get() {
    return newInstance(exclusionsServiceProvider.get(), countryCodeProvider.get(), dispatchersProvider.get(), apiToDomainExclusionsErrorMapperProvider.get(), apiToDomainNorviRexStateMapperProvider.get());
  }

  public static ExclusionsRepository_Factory create(
      Provider<ExclusionsService> exclusionsServiceProvider,
      Provider<CountryCode> countryCodeProvider, Provider<CoroutineContexts> dispatchersProvider,
      Provider<ErrorMapper> apiToDomainExclusionsErrorMapperProvider,
      Provider<NorviRexMapper> apiToDomainNorviRexStateMapperProvider) {
    return new ExclusionsRepository_Factory(exclusionsServiceProvider, countryCodeProvider, dispatchersProvider, apiToDomainExclusionsErrorMapperProvider, apiToDomainNorviRexStateMapperProvider);
  }

  public static ExclusionsRepository newInstance(ExclusionsService exclusionsService,
      CountryCode countryCode, CoroutineContexts dispatchers,
      ErrorMapper apiToDomainExclusionsErrorMapper, NorviRexMapper apiToDomainNorviRexStateMapper) {
    return new ExclusionsRepository(exclusionsService, countryCode, dispatchers, apiToDomainExclusionsErrorMapper, apiToDomainNorviRexStateMapper);
  }
}
