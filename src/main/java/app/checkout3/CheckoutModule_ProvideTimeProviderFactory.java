package app.checkout3;

import app.datetime.Clock2;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class CheckoutModule_ProvideTimeProviderFactory implements Factory<Clock2> {
  @Override
  public Clock2 get() {
    return provideTimeProvider();
  }

  public static CheckoutModule_ProvideTimeProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Clock2 provideTimeProvider() {
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.provideTimeProvider());
  }

  private static final class InstanceHolder {
    static final CheckoutModule_ProvideTimeProviderFactory INSTANCE = new CheckoutModule_ProvideTimeProviderFactory();
  }
}
