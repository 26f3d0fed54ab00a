package app.menu.mapper;

import app.menu.telemetry.MenuLogger;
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
public final class DomainCrossSellMapper_Factory implements Factory<DomainCrossSellMapper> {
  private final Provider<CrossSellMapper> domainCrossSellItemMapperProvider;

  private final Provider<MenuLogger> menuLoggerProvider;

  public DomainCrossSellMapper_Factory(Provider<CrossSellMapper> domainCrossSellItemMapperProvider,
      Provider<MenuLogger> menuLoggerProvider) {
    this.domainCrossSellItemMapperProvider = domainCrossSellItemMapperProvider;
    this.menuLoggerProvider = menuLoggerProvider;
  }

  @Override
  public DomainCrossSellMapper get() {
    return newInstance(domainCrossSellItemMapperProvider.get(), menuLoggerProvider.get());
  }

  public static DomainCrossSellMapper_Factory create(
      Provider<CrossSellMapper> domainCrossSellItemMapperProvider,
      Provider<MenuLogger> menuLoggerProvider) {
    return new DomainCrossSellMapper_Factory(domainCrossSellItemMapperProvider, menuLoggerProvider);
  }

  public static DomainCrossSellMapper newInstance(CrossSellMapper domainCrossSellItemMapper,
      MenuLogger menuLogger) {
    return new DomainCrossSellMapper(domainCrossSellItemMapper, menuLogger);
  }
}
