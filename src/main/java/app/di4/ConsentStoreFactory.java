package app.di4;

import android.app.Application;
import app.icons.IconCache;

/**
 * Supplies the icon cache, built by the core module's LRU cache provider from the application.
 */
public final class ConsentStoreFactory implements ws0.e_2<IconCache> {
  private final CoreModule module;

  private final lv0.a_2<Application> applicationProvider;

  public ConsentStoreFactory(CoreModule module, lv0.a_2<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IconCache get() {
    return provideConsentStore(module, applicationProvider.get());
  }

  public static ConsentStoreFactory create(CoreModule module,
      lv0.a_2<Application> applicationProvider) {
    return new ConsentStoreFactory(module, applicationProvider);
  }

  public static IconCache provideConsentStore(CoreModule instance, Application application) {
    // The LRU cache is created per call unless the binding is scoped, so the cached entries live
    // only as long as one instance.
    return ws0.h_2.e(instance.provideIconographyLruCache(application));
  }
}
