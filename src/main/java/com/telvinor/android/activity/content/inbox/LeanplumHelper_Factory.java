/*
 * Creates LeanplumHelper objects for Dagger, each built from a LeanplumConverter that is fetched
 * from the stored provider when get runs.
 */
package com.telvinor.android.activity.content.inbox;

import com.telvinor.android.activity.content.inbox.model.LeanplumConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeanplumHelper_Factory implements Factory<LeanplumHelper> {
  private final Provider<LeanplumConverter> leanplumConverterProvider;

  public LeanplumHelper_Factory(Provider<LeanplumConverter> leanplumConverterProvider) {
    this.leanplumConverterProvider = leanplumConverterProvider;
  }

  @Override
  public LeanplumHelper get() {
    // Each call constructs a new helper. Any sharing of helpers comes from how the factory is
    // bound, not from the factory itself.
    return new LeanplumHelper(leanplumConverterProvider.get());
  }

  public static LeanplumHelper_Factory create(
      Provider<LeanplumConverter> leanplumConverterProvider) {
    return new LeanplumHelper_Factory(leanplumConverterProvider);
  }
}
