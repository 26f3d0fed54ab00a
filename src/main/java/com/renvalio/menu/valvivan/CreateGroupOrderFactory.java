/*
 * Adapts app.valvivan.CreateGroupOrderFactory to the view model's assisted-factory interface.
 * create(params) forwards the params to that factory's get and returns its view model. The static
 * create wraps one adapter in a Dagger InstanceFactory, so every get on the provider returns that
 * same adapter.
 */
package com.renvalio.menu.valvivan;

/**
 * Adapts app.valvivan.CreateGroupOrderFactory to the assisted-factory interface that
 * ValviVanCreateGroupViewModel expects.
 */
public final class CreateGroupOrderFactory implements ValviVanCreateGroupViewModel.CreateGroupViewModelAssistedFactory {
  /**
   * The factory that every create call delegates to, assigned once in the constructor.
   */
  private final app.valvivan.CreateGroupOrderFactory createGroupOrderFactory;

  CreateGroupOrderFactory(app.valvivan.CreateGroupOrderFactory createGroupOrderFactory) {
    this.createGroupOrderFactory = createGroupOrderFactory;
  }

  @Override
  public ValviVanCreateGroupViewModel create(CreateGroupOrderParams createGroupParams) {
    return createGroupOrderFactory.get(createGroupParams);
  }

  public static dagger.internal.Provider<ValviVanCreateGroupViewModel.CreateGroupViewModelAssistedFactory> create(
      app.valvivan.CreateGroupOrderFactory createGroupOrderFactory) {
    return dagger.internal.InstanceFactory.create(new CreateGroupOrderFactory(createGroupOrderFactory));
  }
}
