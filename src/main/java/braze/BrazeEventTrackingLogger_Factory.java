package braze;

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
public final class BrazeEventTrackingLogger_Factory implements Factory<BrazeEventTrackingLogger> {
  private final Provider<Application> applicationProvider;

  public BrazeEventTrackingLogger_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BrazeEventTrackingLogger get() {
    return newInstance(applicationProvider.get());
  }

  public static BrazeEventTrackingLogger_Factory create(Provider<Application> applicationProvider) {
    return new BrazeEventTrackingLogger_Factory(applicationProvider);
  }

  public static BrazeEventTrackingLogger newInstance(Application application) {
    return new BrazeEventTrackingLogger(application);
  }
}
