package app.menu.viewmodel;

import app.menu.telemetry.MenuLogger;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import menu.domain.FetchOfferNotificationsUseCase;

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
public final class UpdateOfferNotificationsDelegate_Factory implements Factory<UpdateOfferNotificationsDelegate> {
  private final Provider<FetchOfferNotificationsUseCase> offerNotificationsUseCaseProvider;

  private final Provider<MenuLogger> menuLoggerProvider;

  public UpdateOfferNotificationsDelegate_Factory(
      Provider<FetchOfferNotificationsUseCase> offerNotificationsUseCaseProvider,
      Provider<MenuLogger> menuLoggerProvider) {
    this.offerNotificationsUseCaseProvider = offerNotificationsUseCaseProvider;
    this.menuLoggerProvider = menuLoggerProvider;
  }

  @Override
  public UpdateOfferNotificationsDelegate get() {
    return newInstance(offerNotificationsUseCaseProvider.get(), menuLoggerProvider.get());
  }

  public static UpdateOfferNotificationsDelegate_Factory create(
      Provider<FetchOfferNotificationsUseCase> offerNotificationsUseCaseProvider,
      Provider<MenuLogger> menuLoggerProvider) {
    return new UpdateOfferNotificationsDelegate_Factory(offerNotificationsUseCaseProvider, menuLoggerProvider);
  }

  public static UpdateOfferNotificationsDelegate newInstance(
      FetchOfferNotificationsUseCase offerNotificationsUseCase, MenuLogger menuLogger) {
    return new UpdateOfferNotificationsDelegate(offerNotificationsUseCase, menuLogger);
  }
}
