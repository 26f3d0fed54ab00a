/*
 * Supplies the Activity held by a WidgetModule as a Dagger Factory, failing on null.
 */
package com.raltetia.roktsdk.internal.dagger.widget;

import android.app.Activity;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class WidgetModule_ProvideActivityFactory implements Factory<Activity> {
  private final WidgetModule module;

  public WidgetModule_ProvideActivityFactory(WidgetModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static WidgetModule_ProvideActivityFactory create(WidgetModule module) {
    return new WidgetModule_ProvideActivityFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module returns null. get() calls
   * the module again each time.
   */
  public static Activity provideActivity(WidgetModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivity());
  }
}
