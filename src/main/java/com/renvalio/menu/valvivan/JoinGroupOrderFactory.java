/*
 * Builds ValviVanJoinGroupViewModel instances through app.valvivan.JoinGroupOrderFactory. create
 * passes its params straight to that factory's get.
 */
package com.renvalio.menu.valvivan;

/**
 * Adapts app.valvivan.JoinGroupOrderFactory to
 * ValviVanJoinGroupViewModel.AssistedFactory.
 */
public final class JoinGroupOrderFactory implements ValviVanJoinGroupViewModel.AssistedFactory {
  private final app.valvivan.JoinGroupOrderFactory joinGroupOrderFactory;

  JoinGroupOrderFactory(app.valvivan.JoinGroupOrderFactory joinGroupOrderFactory) {
    this.joinGroupOrderFactory = joinGroupOrderFactory;
  }

  @Override
  public ValviVanJoinGroupViewModel create(JoinGroupOrderParams joinGroupParams) {
    return joinGroupOrderFactory.get(joinGroupParams);
  }

  /**
   * Each call wraps a new adapter, but the returned provider hands back that one instance on every
   * get.
   */
  public static dagger.internal.Provider<ValviVanJoinGroupViewModel.AssistedFactory> create(
      app.valvivan.JoinGroupOrderFactory joinGroupOrderFactory) {
    return dagger.internal.InstanceFactory.create(new JoinGroupOrderFactory(joinGroupOrderFactory));
  }
}
