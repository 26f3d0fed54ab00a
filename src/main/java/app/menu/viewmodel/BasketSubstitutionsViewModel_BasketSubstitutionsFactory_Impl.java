package app.menu.viewmodel;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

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
public final class BasketSubstitutionsViewModel_BasketSubstitutionsFactory_Impl implements BasketSubstitutionsViewModel.BasketSubstitutionsFactory {
  private final BasketSubstitutionsViewModel_Factory delegateFactory;

  BasketSubstitutionsViewModel_BasketSubstitutionsFactory_Impl(
      BasketSubstitutionsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BasketSubstitutionsViewModel create(BasketSubstitutionsParams params,
      SavedStateHandle savedStateHandle) {
    return delegateFactory.get(params, savedStateHandle);
  }

  public static Provider<BasketSubstitutionsViewModel.BasketSubstitutionsFactory> create(
      BasketSubstitutionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BasketSubstitutionsViewModel_BasketSubstitutionsFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BasketSubstitutionsViewModel.BasketSubstitutionsFactory> createFactoryProvider(
      BasketSubstitutionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BasketSubstitutionsViewModel_BasketSubstitutionsFactory_Impl(delegateFactory));
  }
}
