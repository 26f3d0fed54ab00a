package app.platform;

import android.app.Application;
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
public final class AdTrackingChecker_Factory implements Factory<AdTrackingChecker> {
  private final Provider<Application> contextProvider;

  public AdTrackingChecker_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdTrackingChecker get() {
    return newInstance(contextProvider.get());
  }

  public static AdTrackingChecker_Factory create(Provider<Application> contextProvider) {
    return new AdTrackingChecker_Factory(contextProvider);
  }

  public static AdTrackingChecker newInstance(Application context) {
    return new AdTrackingChecker(context);
  }
}
