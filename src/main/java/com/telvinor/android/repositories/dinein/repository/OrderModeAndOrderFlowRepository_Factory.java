/*
 * Supplies OrderModeAndOrderFlowRepository objects through one shared factory, whose get builds a
 * new repository with the no-argument constructor on every call.
 */
package com.telvinor.android.repositories.dinein.repository;

import dagger.internal.Factory;

public final class OrderModeAndOrderFlowRepository_Factory implements Factory<OrderModeAndOrderFlowRepository> {
  /**
   * Holds no state, so a single instance serves every caller of create.
   */
  private static final OrderModeAndOrderFlowRepository_Factory INSTANCE = new OrderModeAndOrderFlowRepository_Factory();

  @Override
  public OrderModeAndOrderFlowRepository get() {
    return new OrderModeAndOrderFlowRepository();
  }

  public static OrderModeAndOrderFlowRepository_Factory create() {
    return INSTANCE;
  }
}
