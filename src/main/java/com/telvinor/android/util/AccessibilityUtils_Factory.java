/*
 * Creates AccessibilityUtils objects from an injected Android Context; the context provider is
 * kept, and a new utility built from its current value is returned on each get call.
 */
package com.telvinor.android.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessibilityUtils_Factory implements Factory<AccessibilityUtils> {
  private final Provider<Context> contextProvider;

  public AccessibilityUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccessibilityUtils get() {
    return new AccessibilityUtils(contextProvider.get());
  }

  public static AccessibilityUtils_Factory create(Provider<Context> contextProvider) {
    return new AccessibilityUtils_Factory(contextProvider);
  }
}
