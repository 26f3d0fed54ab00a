/*
 * Dagger factory that assembles an ExclusionsRepository from five providers. create stores them,
 * and get pulls one value from each in constructor order and passes them to newInstance, which
 * calls the repository constructor. No instance is kept, so every get() yields a fresh repository.
 */
package exclusions;

import com.privomex.exclusions.data.api.ExclusionsService;

import config.CountryCode;
import coroutines.CoroutineContexts;
import app.exclusions3.NorviRexMapper;
import app.exclusions3.ErrorMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExclusionsServiceFactory implements Factory<ExclusionsRepository> {
  private final Provider<ExclusionsService> exclusionsServiceProvider;

  /**
   * Field and parameter names do not follow their types. sessionProvider supplies the CountryCode,
   * consentProvider the CoroutineContexts, configProvider the ErrorMapper and clientProvider the
   * NorviRexMapper. Match by type when changing wiring.
   */
  private final Provider<CountryCode> sessionProvider;

  private final Provider<CoroutineContexts> consentProvider;

  private final Provider<ErrorMapper> configProvider;

  private final Provider<NorviRexMapper> clientProvider;

  public ExclusionsServiceFactory(Provider<ExclusionsService> exclusionsServiceProvider,
                                  Provider<CountryCode> sessionProvider,
                                  Provider<CoroutineContexts> consentProvider,
                                  Provider<ErrorMapper> configProvider,
                                  Provider<NorviRexMapper> clientProvider) {
    this.exclusionsServiceProvider = exclusionsServiceProvider;
    this.sessionProvider = sessionProvider;
    this.consentProvider = consentProvider;
    this.configProvider = configProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ExclusionsRepository get() {
    // Argument order must match the ExclusionsRepository constructor: service, country code,
    // coroutine contexts, error mapper, then the NorviRexMapper.
    return newInstance(exclusionsServiceProvider.get(), sessionProvider.get(), consentProvider.get(), configProvider.get(), clientProvider.get());
  }

  public static ExclusionsServiceFactory create(Provider<ExclusionsService> exclusionsServiceProvider, Provider<CountryCode> sessionProvider, Provider<CoroutineContexts> consentProvider, Provider<ErrorMapper> configProvider, Provider<NorviRexMapper> clientProvider) {
    return new ExclusionsServiceFactory(exclusionsServiceProvider, sessionProvider, consentProvider, configProvider, clientProvider);
  }

  /**
   * Usable directly when all five dependencies are already at hand, bypassing the providers.
   */
  public static ExclusionsRepository newInstance(ExclusionsService exclusionsService, CountryCode session, CoroutineContexts consent, ErrorMapper config, NorviRexMapper client) {
    return new ExclusionsRepository(exclusionsService, session, consent, config, client);
  }
}
