package addressautocomplete.usecase;

import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import location.geocode.ForwardGeocodeAddressLinesUseCase;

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
public final class GetDetailsAndGeocodeUseCase_Factory implements Factory<GetDetailsAndGeocodeUseCase> {
  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<GetAddressDetailsUseCase> getAddressDetailsUseCaseProvider;

  private final Provider<ForwardGeocodeAddressLinesUseCase> forwardGeocodeAutocompleteSuggestionUseCaseProvider;

  public GetDetailsAndGeocodeUseCase_Factory(Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<GetAddressDetailsUseCase> getAddressDetailsUseCaseProvider,
      Provider<ForwardGeocodeAddressLinesUseCase> forwardGeocodeAutocompleteSuggestionUseCaseProvider) {
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.getAddressDetailsUseCaseProvider = getAddressDetailsUseCaseProvider;
    this.forwardGeocodeAutocompleteSuggestionUseCaseProvider = forwardGeocodeAutocompleteSuggestionUseCaseProvider;
  }

  @Override
  public GetDetailsAndGeocodeUseCase get() {
    return newInstance(coroutineContextsProvider.get(), getAddressDetailsUseCaseProvider.get(), forwardGeocodeAutocompleteSuggestionUseCaseProvider.get());
  }

  public static GetDetailsAndGeocodeUseCase_Factory create(
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<GetAddressDetailsUseCase> getAddressDetailsUseCaseProvider,
      Provider<ForwardGeocodeAddressLinesUseCase> forwardGeocodeAutocompleteSuggestionUseCaseProvider) {
    return new GetDetailsAndGeocodeUseCase_Factory(coroutineContextsProvider, getAddressDetailsUseCaseProvider, forwardGeocodeAutocompleteSuggestionUseCaseProvider);
  }

  public static GetDetailsAndGeocodeUseCase newInstance(CoroutineContexts coroutineContexts,
      GetAddressDetailsUseCase getAddressDetailsUseCase,
      ForwardGeocodeAddressLinesUseCase forwardGeocodeAutocompleteSuggestionUseCase) {
    return new GetDetailsAndGeocodeUseCase(coroutineContexts, getAddressDetailsUseCase, forwardGeocodeAutocompleteSuggestionUseCase);
  }
}
