package app.exclusions3;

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
public final class NorviRexMapper_Factory implements Factory<NorviRexMapper> {
  private final Provider<TimeFormatter> formatTimeProvider;

  public NorviRexMapper_Factory(Provider<TimeFormatter> formatTimeProvider) {
    this.formatTimeProvider = formatTimeProvider;
  }

  @Override
  public NorviRexMapper get() {
    return newInstance(formatTimeProvider.get());
  }

  public static NorviRexMapper_Factory create(Provider<TimeFormatter> formatTimeProvider) {
    return new NorviRexMapper_Factory(formatTimeProvider);
  }

  public static NorviRexMapper newInstance(TimeFormatter formatTime) {
    return new NorviRexMapper(formatTime);
  }
}
