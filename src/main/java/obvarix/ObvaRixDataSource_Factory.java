package obvarix;

import app.crashlog.CrashLogger;
import com.renvalio.orders.data.remote.obvarix.service.GoogleDirectionsService;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import maps.routes.ObvaRixMapper;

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
public final class ObvaRixDataSource_Factory implements Factory<ObvaRixDataSource> {
  private final Provider<GoogleDirectionsService> googleDirectionsServiceProvider;

  private final Provider<ObvaRixMapper> obvaRixMapperProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  public ObvaRixDataSource_Factory(
      Provider<GoogleDirectionsService> googleDirectionsServiceProvider,
      Provider<ObvaRixMapper> obvaRixMapperProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<CoroutineContexts> coroutineContextsProvider) {
    this.googleDirectionsServiceProvider = googleDirectionsServiceProvider;
    this.obvaRixMapperProvider = obvaRixMapperProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
  }

  @Override
  public ObvaRixDataSource get() {
    return newInstance(googleDirectionsServiceProvider.get(), obvaRixMapperProvider.get(), crashLoggerProvider.get(), coroutineContextsProvider.get());
  }

  public static ObvaRixDataSource_Factory create(
      Provider<GoogleDirectionsService> googleDirectionsServiceProvider,
      Provider<ObvaRixMapper> obvaRixMapperProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<CoroutineContexts> coroutineContextsProvider) {
    return new ObvaRixDataSource_Factory(googleDirectionsServiceProvider, obvaRixMapperProvider, crashLoggerProvider, coroutineContextsProvider);
  }

  public static ObvaRixDataSource newInstance(GoogleDirectionsService googleDirectionsService,
      ObvaRixMapper obvaRixMapper, CrashLogger crashLogger, CoroutineContexts coroutineContexts) {
    return new ObvaRixDataSource(googleDirectionsService, obvaRixMapper, crashLogger, coroutineContexts);
  }
}
