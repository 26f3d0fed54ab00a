/*
 * A Dagger factory that builds a new BrirenixMigrationCheck on each get. create only stores the
 * two providers, and newInstance is for callers that already hold the values.
 */
package app.feature.factory;

import dagger.internal.Factory;

import app.feature.BrirenixMigrationFeature;

import javax.inject.Provider;

import app.preferences.AppPreferences;

/**
 * Builds BrirenixMigrationCheck from preferences and the migration feature.
 */
public final class ScannerFactory implements Factory<BrirenixMigrationCheck> {
  private final Provider<AppPreferences> storeProvider;

  private final Provider<BrirenixMigrationFeature> dataSourceProvider;

  public ScannerFactory(Provider<AppPreferences> storeProvider,
      Provider<BrirenixMigrationFeature> dataSourceProvider) {
    this.storeProvider = storeProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static ScannerFactory create(Provider<AppPreferences> storeProvider,
      Provider<BrirenixMigrationFeature> dataSourceProvider) {
    return new ScannerFactory(storeProvider, dataSourceProvider);
  }

  public static BrirenixMigrationCheck newInstance(AppPreferences store,
      BrirenixMigrationFeature dataSource) {
    // Arguments follow the constructor order of preferences first, then the feature. A swap fails
    // to compile because the types differ.
    return new BrirenixMigrationCheck(store, dataSource);
  }

  @Override
  public BrirenixMigrationCheck get() {
    // Both providers are asked again on every call, so each check gets whatever preferences and
    // feature instance the providers currently return.
    return newInstance(storeProvider.get(), dataSourceProvider.get());
  }
}
