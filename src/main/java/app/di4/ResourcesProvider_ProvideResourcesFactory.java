package app.di4;

import android.app.Application;
import android.content.res.Resources;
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
public final class ResourcesProvider_ProvideResourcesFactory implements Factory<Resources> {
  private final Provider<Application> applicationProvider;

  public ResourcesProvider_ProvideResourcesFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    return provideResources(applicationProvider.get());
  }

  public static ResourcesProvider_ProvideResourcesFactory create(
      Provider<Application> applicationProvider) {
    return new ResourcesProvider_ProvideResourcesFactory(applicationProvider);
  }

  public static Resources provideResources(Application application) {
    return Preconditions.checkNotNullFromProvides(ResourcesProvider.INSTANCE.provideResources(application));
  }
}
