package app.menu.analytics;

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
public final class MenuDataMapper_Factory implements Factory<MenuDataMapper> {
  private final Provider<MenuContextMapper> partnerContextDataMapperProvider;

  public MenuDataMapper_Factory(Provider<MenuContextMapper> partnerContextDataMapperProvider) {
    this.partnerContextDataMapperProvider = partnerContextDataMapperProvider;
  }

  @Override
  public MenuDataMapper get() {
    return newInstance(partnerContextDataMapperProvider.get());
  }

  public static MenuDataMapper_Factory create(
      Provider<MenuContextMapper> partnerContextDataMapperProvider) {
    return new MenuDataMapper_Factory(partnerContextDataMapperProvider);
  }

  public static MenuDataMapper newInstance(MenuContextMapper partnerContextDataMapper) {
    return new MenuDataMapper(partnerContextDataMapper);
  }
}
