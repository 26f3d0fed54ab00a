package app.braze.setup;

import app.braze.wrapper.BrazeWrapper;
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
public final class BrazeModule_ProvideBrazeWrapperFactory implements Factory<BrazeWrapper> {
  private final BrazeModule module;

  private final Provider<Braze> brazeProvider;

  public BrazeModule_ProvideBrazeWrapperFactory(BrazeModule module, Provider<Braze> brazeProvider) {
    this.module = module;
    this.brazeProvider = brazeProvider;
  }

  @Override
  public BrazeWrapper get() {
    return provideBrazeWrapper(module, brazeProvider);
  }

  public static BrazeModule_ProvideBrazeWrapperFactory create(BrazeModule module,
      Provider<Braze> brazeProvider) {
    return new BrazeModule_ProvideBrazeWrapperFactory(module, brazeProvider);
  }

  public static BrazeWrapper provideBrazeWrapper(BrazeModule instance,
      javax.inject.Provider<Braze> braze) {
    return Preconditions.checkNotNullFromProvides(instance.provideBrazeWrapper(braze));
  }
}
