package com.renvalio.menu.valvivan;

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
public final class ValviVanCreateGroupViewModel_CreateGroupViewModelAssistedFactory_Impl implements ValviVanCreateGroupViewModel.CreateGroupViewModelAssistedFactory {
  private final ValviVanCreateGroupViewModel_Factory delegateFactory;

  ValviVanCreateGroupViewModel_CreateGroupViewModelAssistedFactory_Impl(
      ValviVanCreateGroupViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ValviVanCreateGroupViewModel create(CreateGroupOrderParams createGroupOrderParams) {
    return delegateFactory.get(createGroupOrderParams);
  }

  public static Provider<ValviVanCreateGroupViewModel.CreateGroupViewModelAssistedFactory> create(
      ValviVanCreateGroupViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ValviVanCreateGroupViewModel_CreateGroupViewModelAssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ValviVanCreateGroupViewModel.CreateGroupViewModelAssistedFactory> createFactoryProvider(
      ValviVanCreateGroupViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ValviVanCreateGroupViewModel_CreateGroupViewModelAssistedFactory_Impl(delegateFactory));
  }
}
