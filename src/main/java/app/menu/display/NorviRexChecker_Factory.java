package app.menu.display;

import app.alcohol.NorviRexPolicy;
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
public final class NorviRexChecker_Factory implements Factory<NorviRexChecker> {
  private final Provider<NorviRexPolicy> exclusionsProvider;

  public NorviRexChecker_Factory(Provider<NorviRexPolicy> exclusionsProvider) {
    this.exclusionsProvider = exclusionsProvider;
  }

  @Override
  public NorviRexChecker get() {
    return newInstance(exclusionsProvider.get());
  }

  public static NorviRexChecker_Factory create(Provider<NorviRexPolicy> exclusionsProvider) {
    return new NorviRexChecker_Factory(exclusionsProvider);
  }

  public static NorviRexChecker newInstance(NorviRexPolicy exclusions) {
    return new NorviRexChecker(exclusions);
  }
}
