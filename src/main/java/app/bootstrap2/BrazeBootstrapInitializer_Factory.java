package app.bootstrap2;

import app.braze.BrazeManager;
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
public final class BrazeBootstrapInitializer_Factory implements Factory<BrazeBootstrapInitializer> {
  private final Provider<BrazeManager> brazeProvider;

  public BrazeBootstrapInitializer_Factory(Provider<BrazeManager> brazeProvider) {
    this.brazeProvider = brazeProvider;
  }

  @Override
  public BrazeBootstrapInitializer get() {
    return newInstance(brazeProvider.get());
  }

  public static BrazeBootstrapInitializer_Factory create(Provider<BrazeManager> brazeProvider) {
    return new BrazeBootstrapInitializer_Factory(brazeProvider);
  }

  public static BrazeBootstrapInitializer newInstance(BrazeManager braze) {
    return new BrazeBootstrapInitializer(braze);
  }
}
