/*
 * Dagger factory that builds a ClearAppDataHandler from an AppDataClearer provider. The
 * constructor and create only store the provider. get draws an AppDataClearer on every call and
 * passes it through newInstance, so each get returns a new handler.
 */
package settings.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.exclusions.di.AppDataClearer;

public final class ClearAppDataHandlerFactory implements Factory<ClearAppDataHandler> {
  private final Provider<AppDataClearer> appDataClearerProvider;

  public ClearAppDataHandlerFactory(Provider<AppDataClearer> appDataClearerProvider) {
    this.appDataClearerProvider = appDataClearerProvider;
  }

  public static ClearAppDataHandlerFactory create(Provider<AppDataClearer> appDataClearerProvider) {
    return new ClearAppDataHandlerFactory(appDataClearerProvider);
  }

  public static ClearAppDataHandler newInstance(AppDataClearer appDataClearer) {
    return new ClearAppDataHandler(appDataClearer);
  }

  @Override
  public ClearAppDataHandler get() {
    // The clearer is shared between handlers only if its provider is scoped.
    return newInstance(appDataClearerProvider.get());
  }
}
