package app.bootstrap2;

import com.renvalio.analytics.gtm.GtmSdk;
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
public final class GtmBootstrapInitializer_Factory implements Factory<GtmBootstrapInitializer> {
  private final Provider<GtmSdk> bootstrapGtmSdkProvider;

  public GtmBootstrapInitializer_Factory(Provider<GtmSdk> bootstrapGtmSdkProvider) {
    this.bootstrapGtmSdkProvider = bootstrapGtmSdkProvider;
  }

  @Override
  public GtmBootstrapInitializer get() {
    return newInstance(bootstrapGtmSdkProvider.get());
  }

  public static GtmBootstrapInitializer_Factory create(Provider<GtmSdk> bootstrapGtmSdkProvider) {
    return new GtmBootstrapInitializer_Factory(bootstrapGtmSdkProvider);
  }

  public static GtmBootstrapInitializer newInstance(GtmSdk bootstrapGtmSdk) {
    return new GtmBootstrapInitializer(bootstrapGtmSdk);
  }
}
