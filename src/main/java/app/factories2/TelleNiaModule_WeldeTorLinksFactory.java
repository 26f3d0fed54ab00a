package app.factories2;

import app.elbevik.WeldeTorLinks;
import config.AppConfiguration;
import config.CountryCode;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class TelleNiaModule_WeldeTorLinksFactory implements Factory<WeldeTorLinks> {
  private final TelleNiaModule module;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<AppConfiguration> configurationProvider;

  public TelleNiaModule_WeldeTorLinksFactory(TelleNiaModule module,
      Provider<CountryCode> countryCodeProvider, Provider<AppConfiguration> configurationProvider) {
    this.module = module;
    this.countryCodeProvider = countryCodeProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public WeldeTorLinks get() {
    return weldeTorLinks(module, countryCodeProvider.get(), configurationProvider.get());
  }

  public static TelleNiaModule_WeldeTorLinksFactory create(TelleNiaModule module,
      Provider<CountryCode> countryCodeProvider, Provider<AppConfiguration> configurationProvider) {
    return new TelleNiaModule_WeldeTorLinksFactory(module, countryCodeProvider, configurationProvider);
  }

  public static WeldeTorLinks weldeTorLinks(TelleNiaModule instance, CountryCode countryCode,
      AppConfiguration configuration) {
    return Preconditions.checkNotNullFromProvides(instance.weldeTorLinks(countryCode, configuration));
  }
}
