/*
 * Builds AssetUtil objects from a stored Context provider: get() asks the provider for a Context
 * and passes it to the AssetUtil constructor through newInstance().
 */
package com.raltetia.roktsdk.internal.util;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AssetUtil_Factory implements Factory<AssetUtil> {
  private final Provider<Context> contextProvider;

  public AssetUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AssetUtil_Factory create(Provider<Context> contextProvider) {
    return new AssetUtil_Factory(contextProvider);
  }

  public static AssetUtil newInstance(Context context) {
    return new AssetUtil(context);
  }

  @Override
  public AssetUtil get() {
    // Every call builds a new AssetUtil, while the Context it gets is whatever the provider
    // returns this time.
    return newInstance(contextProvider.get());
  }
}
