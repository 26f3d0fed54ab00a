package app.di4;

import app.experiment.ExperimentApi;
import app.experiment.ExperimentsMapper;
import app.experiment.ExperimentsRequestFactory;
import config.AppConfiguration;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import experiments.api.ValidateApiExperimentsUseCase;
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
public final class SessionModule_ProvideExperimentsRepositoryFactory implements Factory<ExperimentApi> {
  private final SessionModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ExperimentsRequestFactory> experimentsRequestFactoryProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<ExperimentsMapper> experimentsMapperProvider;

  private final Provider<ValidateApiExperimentsUseCase> validateApiExperimentsUseCaseProvider;

  public SessionModule_ProvideExperimentsRepositoryFactory(SessionModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ExperimentsRequestFactory> experimentsRequestFactoryProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<ExperimentsMapper> experimentsMapperProvider,
      Provider<ValidateApiExperimentsUseCase> validateApiExperimentsUseCaseProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.experimentsRequestFactoryProvider = experimentsRequestFactoryProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.experimentsMapperProvider = experimentsMapperProvider;
    this.validateApiExperimentsUseCaseProvider = validateApiExperimentsUseCaseProvider;
  }

  @Override
  public ExperimentApi get() {
    return provideExperimentsRepository(module, retrofitProvider.get(), experimentsRequestFactoryProvider.get(), appConfigurationProvider.get(), experimentsMapperProvider.get(), validateApiExperimentsUseCaseProvider.get());
  }

  public static SessionModule_ProvideExperimentsRepositoryFactory create(SessionModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ExperimentsRequestFactory> experimentsRequestFactoryProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<ExperimentsMapper> experimentsMapperProvider,
      Provider<ValidateApiExperimentsUseCase> validateApiExperimentsUseCaseProvider) {
    return new SessionModule_ProvideExperimentsRepositoryFactory(module, retrofitProvider, experimentsRequestFactoryProvider, appConfigurationProvider, experimentsMapperProvider, validateApiExperimentsUseCaseProvider);
  }

  public static ExperimentApi provideExperimentsRepository(SessionModule instance,
      Retrofit retrofit, ExperimentsRequestFactory experimentsRequestFactory,
      AppConfiguration appConfiguration, ExperimentsMapper experimentsMapper,
      ValidateApiExperimentsUseCase validateApiExperimentsUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideExperimentsRepository(retrofit, experimentsRequestFactory, appConfiguration, experimentsMapper, validateApiExperimentsUseCase));
  }
}
