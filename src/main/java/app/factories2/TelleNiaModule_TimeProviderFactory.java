package app.factories2;

import app.crashlog.TimeProvider;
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
public final class TelleNiaModule_TimeProviderFactory implements Factory<TimeProvider> {
  @Override
  public TimeProvider get() {
    return timeProvider();
  }

  public static TelleNiaModule_TimeProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeProvider timeProvider() {
    return Preconditions.checkNotNullFromProvides(TelleNiaModule.INSTANCE.timeProvider());
  }

  private static final class InstanceHolder {
    static final TelleNiaModule_TimeProviderFactory INSTANCE = new TelleNiaModule_TimeProviderFactory();
  }
}
