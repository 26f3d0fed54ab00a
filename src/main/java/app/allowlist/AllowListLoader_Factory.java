package app.allowlist;

import app.timer.TimerNotifier;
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
public final class AllowListLoader_Factory implements Factory<AllowListLoader> {
  private final Provider<AssetTextReader> readFromAssetsProvider;

  private final Provider<TimerNotifier> performanceLoggerProvider;

  public AllowListLoader_Factory(Provider<AssetTextReader> readFromAssetsProvider,
      Provider<TimerNotifier> performanceLoggerProvider) {
    this.readFromAssetsProvider = readFromAssetsProvider;
    this.performanceLoggerProvider = performanceLoggerProvider;
  }

  @Override
  public AllowListLoader get() {
    return newInstance(readFromAssetsProvider.get(), performanceLoggerProvider.get());
  }

  public static AllowListLoader_Factory create(Provider<AssetTextReader> readFromAssetsProvider,
      Provider<TimerNotifier> performanceLoggerProvider) {
    return new AllowListLoader_Factory(readFromAssetsProvider, performanceLoggerProvider);
  }

  public static AllowListLoader newInstance(AssetTextReader readFromAssets,
      TimerNotifier performanceLogger) {
    return new AllowListLoader(readFromAssets, performanceLogger);
  }
}
