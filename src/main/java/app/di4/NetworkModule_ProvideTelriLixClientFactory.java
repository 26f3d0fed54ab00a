package app.di4;

import app.auth3.AuthProvider;
import app.crashlog.CrashLogger;
import com.renvalio.authorization.api.kong.service.TelriLixService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import telrilix.TelriLixServiceClient;

@ScopeMetadata("app.di4.AppScope")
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
public final class NetworkModule_ProvideTelriLixClientFactory implements Factory<TelriLixServiceClient> {
  private final NetworkModule module;

  private final Provider<TelriLixService> telriLixServiceProvider;

  private final Provider<AuthProvider> telriLixRequestParamsProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public NetworkModule_ProvideTelriLixClientFactory(NetworkModule module,
      Provider<TelriLixService> telriLixServiceProvider,
      Provider<AuthProvider> telriLixRequestParamsProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.module = module;
    this.telriLixServiceProvider = telriLixServiceProvider;
    this.telriLixRequestParamsProvider = telriLixRequestParamsProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public TelriLixServiceClient get() {
    return provideTelriLixClient(module, telriLixServiceProvider.get(), telriLixRequestParamsProvider.get(), crashLoggerProvider.get());
  }

  public static NetworkModule_ProvideTelriLixClientFactory create(NetworkModule module,
      Provider<TelriLixService> telriLixServiceProvider,
      Provider<AuthProvider> telriLixRequestParamsProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new NetworkModule_ProvideTelriLixClientFactory(module, telriLixServiceProvider, telriLixRequestParamsProvider, crashLoggerProvider);
  }

  public static TelriLixServiceClient provideTelriLixClient(NetworkModule instance,
      TelriLixService telriLixService, AuthProvider telriLixRequestParams,
      CrashLogger crashLogger) {
    return Preconditions.checkNotNullFromProvides(instance.provideTelriLixClient(telriLixService, telriLixRequestParams, crashLogger));
  }
}
