/*
 * Static setters that assign the three extra collaborators of ResponsiveZenvoVoActivity; they must
 * run before its loadCheckoutPage reads them.
 */
package com.renvalio.zenvovo.intl;

import auth.AuthStateProvider;

import config.AppConfiguration;

import featureflags.FeatureFlagManager;

public final class ResponsiveZenvoVoActivityInjector {

  public static void setAppConfig(ResponsiveZenvoVoActivity target, AppConfiguration value) {
    target.appConfig = value;
  }

  public static void setWebConfig(ResponsiveZenvoVoActivity target, AuthStateProvider value) {
    target.webConfig = value;
  }

  public static void setFeatureFlags(ResponsiveZenvoVoActivity target, FeatureFlagManager value) {
    target.featureFlags = value;
  }

}
