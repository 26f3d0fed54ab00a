package app.schedule;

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
public final class PreorderChecker_Factory implements Factory<PreorderChecker> {
  private final Provider<TimeAndDayResolver> timeAndDayResolverProvider;

  public PreorderChecker_Factory(Provider<TimeAndDayResolver> timeAndDayResolverProvider) {
    this.timeAndDayResolverProvider = timeAndDayResolverProvider;
  }

  @Override
  public PreorderChecker get() {
    return newInstance(timeAndDayResolverProvider.get());
  }

  public static PreorderChecker_Factory create(
      Provider<TimeAndDayResolver> timeAndDayResolverProvider) {
    return new PreorderChecker_Factory(timeAndDayResolverProvider);
  }

  public static PreorderChecker newInstance(TimeAndDayResolver timeAndDayResolver) {
    return new PreorderChecker(timeAndDayResolver);
  }
}
