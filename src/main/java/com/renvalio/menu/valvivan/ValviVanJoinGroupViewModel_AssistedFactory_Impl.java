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
public final class ValviVanJoinGroupViewModel_AssistedFactory_Impl implements ValviVanJoinGroupViewModel.AssistedFactory {
  private final ValviVanJoinGroupViewModel_Factory delegateFactory;

  ValviVanJoinGroupViewModel_AssistedFactory_Impl(
      ValviVanJoinGroupViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ValviVanJoinGroupViewModel create(JoinGroupOrderParams joinGroupOrderParams) {
    return delegateFactory.get(joinGroupOrderParams);
  }

  public static Provider<ValviVanJoinGroupViewModel.AssistedFactory> create(
      ValviVanJoinGroupViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ValviVanJoinGroupViewModel_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ValviVanJoinGroupViewModel.AssistedFactory> createFactoryProvider(
      ValviVanJoinGroupViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ValviVanJoinGroupViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
