/*
 * Exposes ApplicationModule.Companion.provideLeanplumHelper as a Dagger Factory with no inputs,
 * shared through one lazily created instance.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.activity.content.inbox.LeanplumHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_Companion_ProvideLeanplumHelperFactory implements Factory<LeanplumHelper> {
  @Override
  public LeanplumHelper get() {
    return provideLeanplumHelper();
  }

  public static ApplicationModule_Companion_ProvideLeanplumHelperFactory create() {
    // InstanceHolder is initialized only on first use, so the shared factory is built once, on the
    // first create call. JVM class initialization keeps this thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static LeanplumHelper provideLeanplumHelper() {
    // A null from the module method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideLeanplumHelper());
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_Companion_ProvideLeanplumHelperFactory INSTANCE = new ApplicationModule_Companion_ProvideLeanplumHelperFactory();
  }
}
