package app.bootstrap2;

import app.garsatia.GarsatiaIdProvider;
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
public final class GarsatiaIdBootstrapInitializer_Factory implements Factory<GarsatiaIdBootstrapInitializer> {
  private final Provider<GarsatiaIdProvider> garsatiaIdProvider;

  public GarsatiaIdBootstrapInitializer_Factory(Provider<GarsatiaIdProvider> garsatiaIdProvider) {
    this.garsatiaIdProvider = garsatiaIdProvider;
  }

  @Override
  public GarsatiaIdBootstrapInitializer get() {
    return newInstance(garsatiaIdProvider.get());
  }

  public static GarsatiaIdBootstrapInitializer_Factory create(
      Provider<GarsatiaIdProvider> garsatiaIdProvider) {
    return new GarsatiaIdBootstrapInitializer_Factory(garsatiaIdProvider);
  }

  public static GarsatiaIdBootstrapInitializer newInstance(GarsatiaIdProvider garsatiaIdProvider) {
    return new GarsatiaIdBootstrapInitializer(garsatiaIdProvider);
  }
}
