/*
 * Builds AnalyticsSearchQueryMapper objects for Dagger. The mapper needs no inputs, so create
 * always returns one shared factory, while get makes a new mapper on every call.
 */
package com.telvinor.android.activity.content;

import dagger.internal.Factory;

public final class AnalyticsSearchQueryMapper_Factory implements Factory<AnalyticsSearchQueryMapper> {
  private static final AnalyticsSearchQueryMapper_Factory INSTANCE = new AnalyticsSearchQueryMapper_Factory();

  @Override
  public AnalyticsSearchQueryMapper get() {
    return new AnalyticsSearchQueryMapper();
  }

  public static AnalyticsSearchQueryMapper_Factory create() {
    return INSTANCE;
  }
}
