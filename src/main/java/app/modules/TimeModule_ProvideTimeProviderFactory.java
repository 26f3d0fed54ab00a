package app.modules;

import app.datetime.ZoneIdProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class TimeModule_ProvideTimeProviderFactory implements Factory<ZoneIdProvider> {
  @Override
  public ZoneIdProvider get() {
    return provideTimeProvider();
  }

  public static TimeModule_ProvideTimeProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZoneIdProvider provideTimeProvider() {
    return Preconditions.checkNotNullFromProvides(TimeModule.INSTANCE.provideTimeProvider());
  }

  private static final class InstanceHolder {
    static final TimeModule_ProvideTimeProviderFactory INSTANCE = new TimeModule_ProvideTimeProviderFactory();
  }
}
