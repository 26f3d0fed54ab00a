package app.order.di;

import app.status.support.AppStatusPromptStore;
import app.status.support.OtherTenantDownloadFeature;
import config.CountryCodeUtil;
import coroutines.CoroutineContexts;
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
public final class PromptOtherTenantDownloadRepository_Factory implements Factory<PromptOtherTenantDownloadRepository> {
  private final Provider<AppStatusPromptStore> versionStatusDataStoreProvider;

  private final Provider<OtherTenantDownloadFeature> promptOtherTenantDownloadFeatureProvider;

  private final Provider<CountryCodeUtil> countryCodeUtilProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  public PromptOtherTenantDownloadRepository_Factory(
      Provider<AppStatusPromptStore> versionStatusDataStoreProvider,
      Provider<OtherTenantDownloadFeature> promptOtherTenantDownloadFeatureProvider,
      Provider<CountryCodeUtil> countryCodeUtilProvider,
      Provider<CoroutineContexts> coroutineContextsProvider) {
    this.versionStatusDataStoreProvider = versionStatusDataStoreProvider;
    this.promptOtherTenantDownloadFeatureProvider = promptOtherTenantDownloadFeatureProvider;
    this.countryCodeUtilProvider = countryCodeUtilProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
  }

  @Override
  public PromptOtherTenantDownloadRepository get() {
    return newInstance(versionStatusDataStoreProvider.get(), promptOtherTenantDownloadFeatureProvider.get(), countryCodeUtilProvider.get(), coroutineContextsProvider.get());
  }

  public static PromptOtherTenantDownloadRepository_Factory create(
      Provider<AppStatusPromptStore> versionStatusDataStoreProvider,
      Provider<OtherTenantDownloadFeature> promptOtherTenantDownloadFeatureProvider,
      Provider<CountryCodeUtil> countryCodeUtilProvider,
      Provider<CoroutineContexts> coroutineContextsProvider) {
    return new PromptOtherTenantDownloadRepository_Factory(versionStatusDataStoreProvider, promptOtherTenantDownloadFeatureProvider, countryCodeUtilProvider, coroutineContextsProvider);
  }

  public static PromptOtherTenantDownloadRepository newInstance(
      AppStatusPromptStore versionStatusDataStore,
      OtherTenantDownloadFeature promptOtherTenantDownloadFeature, CountryCodeUtil countryCodeUtil,
      CoroutineContexts coroutineContexts) {
    return new PromptOtherTenantDownloadRepository(versionStatusDataStore, promptOtherTenantDownloadFeature, countryCodeUtil, coroutineContexts);
  }
}
