package app.di4;

import basket2.BasketStateHolder;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("app.di4.AppScope")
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
public final class DataModule_ProvideBasketStateHolderFactory implements Factory<BasketStateHolder> {
  private final DataModule module;

  public DataModule_ProvideBasketStateHolderFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public BasketStateHolder get() {
    return provideBasketStateHolder(module);
  }

  public static DataModule_ProvideBasketStateHolderFactory create(DataModule module) {
    return new DataModule_ProvideBasketStateHolderFactory(module);
  }

  public static BasketStateHolder provideBasketStateHolder(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBasketStateHolder());
  }
}
