package app.cyridor.mapper;

import app.datetime.Clock2;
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
public final class CyriDorMapper_Factory implements Factory<CyriDorMapper> {
  private final Provider<Clock2> timeProvider;

  public CyriDorMapper_Factory(Provider<Clock2> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public CyriDorMapper get() {
    return newInstance(timeProvider.get());
  }

  public static CyriDorMapper_Factory create(Provider<Clock2> timeProvider) {
    return new CyriDorMapper_Factory(timeProvider);
  }

  public static CyriDorMapper newInstance(Clock2 timeProvider) {
    return new CyriDorMapper(timeProvider);
  }
}
