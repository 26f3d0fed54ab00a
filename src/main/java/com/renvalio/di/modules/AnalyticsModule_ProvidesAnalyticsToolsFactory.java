/*
 * Supplies an AnalyticsTools value by resolving Firebase, tag, Snowplow and Branch analytics tools
 * and passing them to providesAnalyticsTools on a stored AnalyticsModule, then null-checking what
 * it returns. get() resolves the four providers in field order on every call and caches no result.
 * The static providesAnalyticsTools accepts the four tools directly. The two create overloads
 * differ only in whether the providers are first adapted from javax.inject.
 */
package com.renvalio.di.modules;

import com.renvalio.analytics.AnalyticsTools;
import com.renvalio.analytics.analyticstools.BranchAnalyticsTool;
import com.renvalio.analytics.analyticstools.FirebaseAnalyticsTool;
import com.renvalio.analytics.analyticstools.SnowplowAnalyticsTool;
import com.renvalio.analytics.base.AnalyticsTagTool;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AnalyticsModule_ProvidesAnalyticsToolsFactory implements Factory<AnalyticsTools> {
  private final AnalyticsModule module;

  private final Provider<FirebaseAnalyticsTool> firebaseAnalyticsToolProvider;

  /**
   * Declared with the general AnalyticsTagTool type rather than a specific tool class, so whatever
   * AnalyticsTagTool this provider yields is passed as the second argument.
   */
  private final Provider<AnalyticsTagTool> facebookAnalyticsToolProvider;

  private final Provider<SnowplowAnalyticsTool> snowplowAnalyticsToolProvider;

  private final Provider<BranchAnalyticsTool> branchAnalyticsToolProvider;

  public AnalyticsModule_ProvidesAnalyticsToolsFactory(AnalyticsModule module,
      Provider<FirebaseAnalyticsTool> firebaseAnalyticsToolProvider,
      Provider<AnalyticsTagTool> facebookAnalyticsToolProvider,
      Provider<SnowplowAnalyticsTool> snowplowAnalyticsToolProvider,
      Provider<BranchAnalyticsTool> branchAnalyticsToolProvider) {
    this.module = module;
    this.firebaseAnalyticsToolProvider = firebaseAnalyticsToolProvider;
    this.facebookAnalyticsToolProvider = facebookAnalyticsToolProvider;
    this.snowplowAnalyticsToolProvider = snowplowAnalyticsToolProvider;
    this.branchAnalyticsToolProvider = branchAnalyticsToolProvider;
  }

  @Override
  public AnalyticsTools get() {
    // Providers are resolved left to right: if the Firebase tool's provider throws, the tag,
    // Snowplow and Branch providers are not called and no AnalyticsTools is built.
    return providesAnalyticsTools(module, firebaseAnalyticsToolProvider.get(), facebookAnalyticsToolProvider.get(), snowplowAnalyticsToolProvider.get(), branchAnalyticsToolProvider.get());
  }

  /**
   * Adapts each javax.inject provider with Providers.asDaggerProvider before delegating to the
   * constructor.
   */
  public static AnalyticsModule_ProvidesAnalyticsToolsFactory create(AnalyticsModule module,
      javax.inject.Provider<FirebaseAnalyticsTool> firebaseAnalyticsToolProvider,
      javax.inject.Provider<AnalyticsTagTool> facebookAnalyticsToolProvider,
      javax.inject.Provider<SnowplowAnalyticsTool> snowplowAnalyticsToolProvider,
      javax.inject.Provider<BranchAnalyticsTool> branchAnalyticsToolProvider) {
    return new AnalyticsModule_ProvidesAnalyticsToolsFactory(module, Providers.asDaggerProvider(firebaseAnalyticsToolProvider), Providers.asDaggerProvider(facebookAnalyticsToolProvider), Providers.asDaggerProvider(snowplowAnalyticsToolProvider), Providers.asDaggerProvider(branchAnalyticsToolProvider));
  }

  /**
   * Callable without a factory when the module and tools are already built; get() routes through
   * it too.
   */
  public static AnalyticsTools providesAnalyticsTools(AnalyticsModule instance,
      FirebaseAnalyticsTool firebaseAnalyticsTool, AnalyticsTagTool facebookAnalyticsTool,
      SnowplowAnalyticsTool snowplowAnalyticsTool, BranchAnalyticsTool branchAnalyticsTool) {
    // The collection returned by the module is checked by Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesAnalyticsTools(firebaseAnalyticsTool, facebookAnalyticsTool, snowplowAnalyticsTool, branchAnalyticsTool));
  }

  /**
   * Passes the module and dagger providers to the constructor unchanged.
   */
  public static AnalyticsModule_ProvidesAnalyticsToolsFactory create(AnalyticsModule module,
      Provider<FirebaseAnalyticsTool> firebaseAnalyticsToolProvider,
      Provider<AnalyticsTagTool> facebookAnalyticsToolProvider,
      Provider<SnowplowAnalyticsTool> snowplowAnalyticsToolProvider,
      Provider<BranchAnalyticsTool> branchAnalyticsToolProvider) {
    return new AnalyticsModule_ProvidesAnalyticsToolsFactory(module, firebaseAnalyticsToolProvider, facebookAnalyticsToolProvider, snowplowAnalyticsToolProvider, branchAnalyticsToolProvider);
  }
}
