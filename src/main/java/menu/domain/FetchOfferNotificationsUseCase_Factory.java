package menu.domain;

import app.menu.repository.OfferNotificationsRepository;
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
public final class FetchOfferNotificationsUseCase_Factory implements Factory<FetchOfferNotificationsUseCase> {
  private final Provider<OfferNotificationsRepository> offerNotificationsRepositoryProvider;

  public FetchOfferNotificationsUseCase_Factory(
      Provider<OfferNotificationsRepository> offerNotificationsRepositoryProvider) {
    this.offerNotificationsRepositoryProvider = offerNotificationsRepositoryProvider;
  }

  @Override
  public FetchOfferNotificationsUseCase get() {
    return newInstance(offerNotificationsRepositoryProvider.get());
  }

  public static FetchOfferNotificationsUseCase_Factory create(
      Provider<OfferNotificationsRepository> offerNotificationsRepositoryProvider) {
    return new FetchOfferNotificationsUseCase_Factory(offerNotificationsRepositoryProvider);
  }

  public static FetchOfferNotificationsUseCase newInstance(
      OfferNotificationsRepository offerNotificationsRepository) {
    return new FetchOfferNotificationsUseCase(offerNotificationsRepository);
  }
}
