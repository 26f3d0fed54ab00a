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
    // The join params are forwarded unchanged to get().
    return joinGroupOrderFactory.get(joinGroupParams);
  }

  public static ws0.i_2<ValviVanJoinGroupViewModel.AssistedFactory> create(
      app.valvivan.JoinGroupOrderFactory joinGroupOrderFactory) {
    // Each call wraps a new adapter.
    return ws0.f_2.a(new JoinGroupOrderFactory(joinGroupOrderFactory));
  }
}
