package app.bootstrap2;

import app.nightmode.ThemeManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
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
public final class ThemeBootstrapInitializer_Factory implements Factory<ThemeBootstrapInitializer> {
  private final Provider<ThemeManager> themeManagerProvider;

  public ThemeBootstrapInitializer_Factory(Provider<ThemeManager> themeManagerProvider) {
    this.themeManagerProvider = themeManagerProvider;
  }

  @Override
  public ThemeBootstrapInitializer get() {
    return newInstance(themeManagerProvider.get());
  }

  public static ThemeBootstrapInitializer_Factory create(
      Provider<ThemeManager> themeManagerProvider) {
    return new ThemeBootstrapInitializer_Factory(themeManagerProvider);
  }

  public static ThemeBootstrapInitializer newInstance(ThemeManager themeManager) {
    return new ThemeBootstrapInitializer(themeManager);
  }
}
