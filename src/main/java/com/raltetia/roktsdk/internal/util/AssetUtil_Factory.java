package com.raltetia.roktsdk.internal.util;

import android.content.Context;

import h31.a_2;

import zz0.c_2;

public final class AssetUtil_Factory implements c_2<AssetUtil> {
  private final a_2<Context> contextProvider;

  public AssetUtil_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AssetUtil_Factory create(a_2<Context> contextProvider) {
    return new AssetUtil_Factory(contextProvider);
  }

  public static AssetUtil newInstance(Context context) {
    return new AssetUtil(context);
  }

  /**
   * Each call builds a new AssetUtil and asks contextProvider for a Context again; nothing is
   * cached here.
   */
  @Override
  public AssetUtil get() {
    return newInstance(contextProvider.get());
  }
}
