package app.network.error2;

import app.crashlog.CrashLogger;
import com.google.gson.Gson;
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
public final class NetworkErrorResponseMapper_Factory implements Factory<NetworkErrorResponseMapper> {
  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkErrorResponseMapper_Factory(Provider<CrashLogger> crashLoggerProvider,
      Provider<Gson> gsonProvider) {
    this.crashLoggerProvider = crashLoggerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NetworkErrorResponseMapper get() {
    return newInstance(crashLoggerProvider.get(), gsonProvider.get());
  }

  public static NetworkErrorResponseMapper_Factory create(Provider<CrashLogger> crashLoggerProvider,
      Provider<Gson> gsonProvider) {
    return new NetworkErrorResponseMapper_Factory(crashLoggerProvider, gsonProvider);
  }

  public static NetworkErrorResponseMapper newInstance(CrashLogger crashLogger, Gson gson) {
    return new NetworkErrorResponseMapper(crashLogger, gson);
  }
}
