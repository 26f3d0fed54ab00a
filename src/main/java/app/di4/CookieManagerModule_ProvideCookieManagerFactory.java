package app.di4;

import android.webkit.CookieManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CookieManagerModule_ProvideCookieManagerFactory implements Factory<CookieManager> {
  private final CookieManagerModule module;

  public CookieManagerModule_ProvideCookieManagerFactory(CookieManagerModule module) {
    this.module = module;
  }

  @Override
  public CookieManager get() {
    return provideCookieManager(module);
  }

  public static CookieManagerModule_ProvideCookieManagerFactory create(CookieManagerModule module) {
    return new CookieManagerModule_ProvideCookieManagerFactory(module);
  }

  public static CookieManager provideCookieManager(CookieManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCookieManager());
  }
}
