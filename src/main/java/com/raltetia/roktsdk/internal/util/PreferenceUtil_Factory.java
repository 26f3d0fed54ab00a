/*
 * Builds PreferenceUtil objects from a stored Context provider; get() takes a Context from it and
 * passes it to the PreferenceUtil constructor.
 */
package com.raltetia.roktsdk.internal.util;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PreferenceUtil_Factory implements Factory<PreferenceUtil> {
  private final Provider<Context> contextProvider;

  public PreferenceUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PreferenceUtil_Factory create(Provider<Context> contextProvider) {
    return new PreferenceUtil_Factory(contextProvider);
  }

  public static PreferenceUtil newInstance(Context context) {
    return new PreferenceUtil(context);
  }

  @Override
  public PreferenceUtil get() {
    // Every call builds a new PreferenceUtil around the Context the provider returns at that
    // moment.
    return newInstance(contextProvider.get());
  }
}
