/*
 * Supplies the ExperimentApi from SessionModule.provideExperimentsRepository, combining a
 * Retrofit, an ExperimentsRequestFactory, AppConfiguration, an ExperimentsMapper and a
 * ValidateApiExperimentsUseCase. The SessionModule comes in at construction and is reused for
 * every get(). Each get() queries all five providers and passes the values through in the same
 * order. A null result throws NullPointerException.
 */
package app.di4;

import retrofit2.Retrofit;
import app.experiment.ExperimentApi;
import app.experiment.ExperimentsMapper;
import app.experiment.ExperimentsRequestFactory;
import config.AppConfiguration;
import experiments.api.ValidateApiExperimentsUseCase;
import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;
import javax.inject.Provider;

public final class SessionComponentFactory implements Factory<ExperimentApi> {
  private final SessionModule module;

  private final Provider<Retrofit> configProvider;

  /**
   * Yields the ExperimentsRequestFactory, the second module argument.
   */
  private final Provider<ExperimentsRequestFactory> sessionProvider;

  private final Provider<AppConfiguration> settingsProvider;

  private final Provider<ExperimentsMapper> storeProvider;

  /**
   * Yields the ValidateApiExperimentsUseCase, the last module argument.
   */
  private final Provider<ValidateApiExperimentsUseCase> clockProvider;

  public SessionComponentFactory(SessionModule module, Provider<Retrofit> configProvider,
      Provider<ExperimentsRequestFactory> sessionProvider,
      Provider<AppConfiguration> settingsProvider, Provider<ExperimentsMapper> storeProvider,
      Provider<ValidateApiExperimentsUseCase> clockProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.storeProvider = storeProvider;
    this.clockProvider = clockProvider;
  }

  public static SessionComponentFactory create(SessionModule module,
      Provider<Retrofit> configProvider,
      Provider<ExperimentsRequestFactory> sessionProvider,
      Provider<AppConfiguration> settingsProvider, Provider<ExperimentsMapper> storeProvider,
      Provider<ValidateApiExperimentsUseCase> clockProvider) {
    return new SessionComponentFactory(module, configProvider, sessionProvider, settingsProvider, storeProvider, clockProvider);
  }

  public static ExperimentApi provideInstance(SessionModule instance, Retrofit configProvider,
      ExperimentsRequestFactory sessionProvider, AppConfiguration settingsProvider,
      ExperimentsMapper storeProvider, ValidateApiExperimentsUseCase clockProvider) {
    // Field-derived names carry over: sessionProvider is the request factory, storeProvider the
    // mapper and clockProvider the validation use case.
    return checkNotNull(instance.provideExperimentsRepository(configProvider, sessionProvider, settingsProvider, storeProvider, clockProvider));
  }

  @Override
  public ExperimentApi get() {
    return provideInstance(module, configProvider.get(), sessionProvider.get(), settingsProvider.get(), storeProvider.get(), clockProvider.get());
  }
}
