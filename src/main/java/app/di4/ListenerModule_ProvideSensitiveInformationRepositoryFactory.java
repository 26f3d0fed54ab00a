package app.di4;

import app.feature.SensitiveInformationConsentFeature;
import app.preferences.AppDataStore;
import basket2.SensitiveInformationConsentDelegate;
import coroutines.CoroutineContexts;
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
public final class ListenerModule_ProvideSensitiveInformationRepositoryFactory implements Factory<SensitiveInformationConsentDelegate> {
  private final ListenerModule module;

  private final Provider<AppDataStore> renvaLioDataStoreProvider;

  private final Provider<SensitiveInformationConsentFeature> sensitiveInformationConsentFeatureProvider;

  private final Provider<CoroutineContexts> dispatchersProvider;

  public ListenerModule_ProvideSensitiveInformationRepositoryFactory(ListenerModule module,
      Provider<AppDataStore> renvaLioDataStoreProvider,
      Provider<SensitiveInformationConsentFeature> sensitiveInformationConsentFeatureProvider,
      Provider<CoroutineContexts> dispatchersProvider) {
    this.module = module;
    this.renvaLioDataStoreProvider = renvaLioDataStoreProvider;
    this.sensitiveInformationConsentFeatureProvider = sensitiveInformationConsentFeatureProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SensitiveInformationConsentDelegate get() {
    return provideSensitiveInformationRepository(module, renvaLioDataStoreProvider.get(), sensitiveInformationConsentFeatureProvider.get(), dispatchersProvider.get());
  }

  public static ListenerModule_ProvideSensitiveInformationRepositoryFactory create(
      ListenerModule module, Provider<AppDataStore> renvaLioDataStoreProvider,
      Provider<SensitiveInformationConsentFeature> sensitiveInformationConsentFeatureProvider,
      Provider<CoroutineContexts> dispatchersProvider) {
    return new ListenerModule_ProvideSensitiveInformationRepositoryFactory(module, renvaLioDataStoreProvider, sensitiveInformationConsentFeatureProvider, dispatchersProvider);
  }

  public static SensitiveInformationConsentDelegate provideSensitiveInformationRepository(
      ListenerModule instance, AppDataStore renvaLioDataStore,
      SensitiveInformationConsentFeature sensitiveInformationConsentFeature,
      CoroutineContexts dispatchers) {
    return Preconditions.checkNotNullFromProvides(instance.provideSensitiveInformationRepository(renvaLioDataStore, sensitiveInformationConsentFeature, dispatchers));
  }
}
