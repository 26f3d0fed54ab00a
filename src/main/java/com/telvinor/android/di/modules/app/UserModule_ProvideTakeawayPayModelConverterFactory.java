/*
 * Supplies a TakeawayPayAllowanceModelConverter from UserModule. The module method needs no
 * inputs, so this factory holds only the module and no providers.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.core.checkout.converter.TakeawayPayAllowanceModelConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideTakeawayPayModelConverterFactory implements Factory<TakeawayPayAllowanceModelConverter> {
  private final UserModule module;

  public UserModule_ProvideTakeawayPayModelConverterFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public TakeawayPayAllowanceModelConverter get() {
    // Each call asks the module again, because this class keeps no converter of its own. A null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideTakeawayPayModelConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModule_ProvideTakeawayPayModelConverterFactory create(UserModule module) {
    return new UserModule_ProvideTakeawayPayModelConverterFactory(module);
  }

  /**
   * Static variant for callers that already hold the module. It applies the same null check.
   */
  public static TakeawayPayAllowanceModelConverter proxyProvideTakeawayPayModelConverter(
      UserModule instance) {
    return Preconditions.checkNotNull(instance.provideTakeawayPayModelConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
