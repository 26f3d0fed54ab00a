package app.braze.setup;

import android.app.Application;
import com.braze.Braze;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class BrazeModule_ProvideBrazeInstanceFactory implements Factory<Braze> {
  private final BrazeModule module;

  private final Provider<Application> applicationProvider;

  public BrazeModule_ProvideBrazeInstanceFactory(BrazeModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Braze get() {
    return provideBrazeInstance(module, applicationProvider.get());
  }

  public static BrazeModule_ProvideBrazeInstanceFactory create(BrazeModule module,
      Provider<Application> applicationProvider) {
    return new BrazeModule_ProvideBrazeInstanceFactory(module, applicationProvider);
  }

  public static Braze provideBrazeInstance(BrazeModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideBrazeInstance(application));
  }
}
