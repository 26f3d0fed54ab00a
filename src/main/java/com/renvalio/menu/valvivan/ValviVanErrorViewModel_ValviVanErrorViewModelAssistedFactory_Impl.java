package com.renvalio.menu.valvivan;

import com.renvalio.menu.model.ValviVanError;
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
public final class ValviVanErrorViewModel_ValviVanErrorViewModelAssistedFactory_Impl implements ValviVanErrorViewModel.ValviVanErrorViewModelAssistedFactory {
  private final ValviVanErrorViewModel_Factory delegateFactory;

  ValviVanErrorViewModel_ValviVanErrorViewModelAssistedFactory_Impl(
      ValviVanErrorViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ValviVanErrorViewModel create(ValviVanError error) {
    return delegateFactory.get(error);
  }

  public static Provider<ValviVanErrorViewModel.ValviVanErrorViewModelAssistedFactory> create(
      ValviVanErrorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ValviVanErrorViewModel_ValviVanErrorViewModelAssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ValviVanErrorViewModel.ValviVanErrorViewModelAssistedFactory> createFactoryProvider(
      ValviVanErrorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ValviVanErrorViewModel_ValviVanErrorViewModelAssistedFactory_Impl(delegateFactory));
  }
}
