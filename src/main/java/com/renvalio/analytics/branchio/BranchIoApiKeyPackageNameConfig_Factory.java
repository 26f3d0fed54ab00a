/*
 * Produces BranchIoApiKeyPackageNameConfig objects from an ApplicationInfo, fetching that info
 * from its provider on every get call so each call returns a new config.
 */
package com.renvalio.analytics.branchio;

import appinfo.ApplicationInfo;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BranchIoApiKeyPackageNameConfig_Factory
    implements Factory<BranchIoApiKeyPackageNameConfig> {
  private final Provider<ApplicationInfo> applicationInfoProvider;

  public BranchIoApiKeyPackageNameConfig_Factory(
      Provider<ApplicationInfo> applicationInfoProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public BranchIoApiKeyPackageNameConfig get() {
    return newInstance(applicationInfoProvider.get());
  }

  public static BranchIoApiKeyPackageNameConfig_Factory create(
      Provider<ApplicationInfo> applicationInfoProvider) {
    return new BranchIoApiKeyPackageNameConfig_Factory(applicationInfoProvider);
  }

  /**
   * Accepts a javax.inject provider and wraps it with Providers.asDaggerProvider, leaving one
   * stored provider type.
   */
  public static BranchIoApiKeyPackageNameConfig_Factory create(
      javax.inject.Provider<ApplicationInfo> applicationInfoProvider) {
    return new BranchIoApiKeyPackageNameConfig_Factory(
        Providers.asDaggerProvider(applicationInfoProvider));
  }

  /**
   * Builds the config straight from an ApplicationInfo the caller already holds, bypassing the
   * provider.
   */
  public static BranchIoApiKeyPackageNameConfig newInstance(
      ApplicationInfo applicationInfo) {
    return new BranchIoApiKeyPackageNameConfig(applicationInfo);
  }
}
