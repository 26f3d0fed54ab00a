package com.renvalio.navigation.redirect;

import app.feature.GooglePlacesSearchFeature;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import usecase.GetLatestRecentSearchUseCase;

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
public final class GetRedirectEvent_Factory implements Factory<GetRedirectEvent> {
  private final Provider<GetLatestRecentSearchUseCase> getMostRecentSearchUseCaseProvider;

  private final Provider<GooglePlacesSearchFeature> googlePlacesSearchFeatureProvider;

  private final Provider<CoroutineContexts> dispatchersProvider;

  public GetRedirectEvent_Factory(
      Provider<GetLatestRecentSearchUseCase> getMostRecentSearchUseCaseProvider,
      Provider<GooglePlacesSearchFeature> googlePlacesSearchFeatureProvider,
      Provider<CoroutineContexts> dispatchersProvider) {
    this.getMostRecentSearchUseCaseProvider = getMostRecentSearchUseCaseProvider;
    this.googlePlacesSearchFeatureProvider = googlePlacesSearchFeatureProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public GetRedirectEvent get() {
    return newInstance(getMostRecentSearchUseCaseProvider.get(), googlePlacesSearchFeatureProvider.get(), dispatchersProvider.get());
  }

  public static GetRedirectEvent_Factory create(
      Provider<GetLatestRecentSearchUseCase> getMostRecentSearchUseCaseProvider,
      Provider<GooglePlacesSearchFeature> googlePlacesSearchFeatureProvider,
      Provider<CoroutineContexts> dispatchersProvider) {
    return new GetRedirectEvent_Factory(getMostRecentSearchUseCaseProvider, googlePlacesSearchFeatureProvider, dispatchersProvider);
  }

  public static GetRedirectEvent newInstance(
      GetLatestRecentSearchUseCase getMostRecentSearchUseCase,
      GooglePlacesSearchFeature googlePlacesSearchFeature, CoroutineContexts dispatchers) {
    return new GetRedirectEvent(getMostRecentSearchUseCase, googlePlacesSearchFeature, dispatchers);
  }
}
