/*
 * Supplies an AddressFormatter from UtilModule. The module method takes no inputs, so this factory
 * stores only the module.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.userinfo.models.AddressFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvideAddressFormatterFactory implements Factory<AddressFormatter> {
  private final UtilModule module;

  public UtilModule_ProvideAddressFormatterFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public AddressFormatter get() {
    // Every get() calls the module anew, and a null return raises NullPointerException with the
    // quoted message.
    return Preconditions.checkNotNull(module.provideAddressFormatter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UtilModule_ProvideAddressFormatterFactory create(UtilModule module) {
    return new UtilModule_ProvideAddressFormatterFactory(module);
  }

  /**
   * Static form for callers that hold the module instance themselves.
   */
  public static AddressFormatter proxyProvideAddressFormatter(UtilModule instance) {
    return Preconditions.checkNotNull(instance.provideAddressFormatter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
