/*
 * Supplies the helper from ApplicationModule.provideLeanplumHelper. Each get() calls the module
 * again, so any sharing of one helper rests on the module or the binding's scope. A null result
 * fails fast with a NullPointerException.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.activity.content.inbox.LeanplumHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideLeanplumHelperFactory implements Factory<LeanplumHelper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideLeanplumHelperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public LeanplumHelper get() {
    LeanplumHelper provided = module.provideLeanplumHelper();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static ApplicationModule_ProvideLeanplumHelperFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideLeanplumHelperFactory(module);
  }

  public static LeanplumHelper proxyProvideLeanplumHelper(ApplicationModule instance) {
    // Lets a caller that holds the module get a null-checked helper without building a factory.
    return Preconditions.checkNotNull(instance.provideLeanplumHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
