/*
 * Supplies the module's execute id string as a Dagger Factory.
 */
package com.raltetia.roktsdk.internal.dagger.widget;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class WidgetModule_ProvideExecuteIdFactory implements Factory<String> {
  private final WidgetModule module;

  public WidgetModule_ProvideExecuteIdFactory(WidgetModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideExecuteId(module);
  }

  public static WidgetModule_ProvideExecuteIdFactory create(WidgetModule module) {
    return new WidgetModule_ProvideExecuteIdFactory(module);
  }

  /**
   * A null id from the module throws NullPointerException here, and nothing is cached, so each
   * get() asks the module again.
   */
  public static String provideExecuteId(WidgetModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideExecuteId());
  }
}
