package com.raltetia.roktsdk.internal.util;

import android.content.Context;

import h31.a_2;

import zz0.c_2;

public final class PreferenceUtil_Factory implements c_2<PreferenceUtil> {
  private final a_2<Context> contextProvider;

  public PreferenceUtil_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each create() returns a new factory around the given provider; no factories are shared.
   */
  public static PreferenceUtil_Factory create(a_2<Context> contextProvider) {
    return new PreferenceUtil_Factory(contextProvider);
  }

  public static PreferenceUtil newInstance(Context context) {
    return new PreferenceUtil(context);
  }

  /**
   * Each call builds a new PreferenceUtil from the Context that contextProvider returns at that
   * moment.
   */
  @Override
  public PreferenceUtil get() {
    return newInstance(contextProvider.get());
  }
}
