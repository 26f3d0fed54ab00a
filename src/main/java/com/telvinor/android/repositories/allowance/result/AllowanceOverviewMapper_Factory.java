/*
 * Returns new AllowanceOverviewMapper instances. Because the mapper takes no dependencies, every
 * create() call returns one shared factory INSTANCE.
 */
package com.telvinor.android.repositories.allowance.result;

import dagger.internal.Factory;

public final class AllowanceOverviewMapper_Factory implements Factory<AllowanceOverviewMapper> {
  private static final AllowanceOverviewMapper_Factory INSTANCE = new AllowanceOverviewMapper_Factory();

  @Override
  public AllowanceOverviewMapper get() {
    return new AllowanceOverviewMapper();
  }

  public static AllowanceOverviewMapper_Factory create() {
    return INSTANCE;
  }
}
