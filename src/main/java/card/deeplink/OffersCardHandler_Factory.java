package card.deeplink;

import app.braze.CardErrorReporter;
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
public final class OffersCardHandler_Factory implements Factory<OffersCardHandler> {
  private final Provider<CardErrorReporter> offersLoggerProvider;

  public OffersCardHandler_Factory(Provider<CardErrorReporter> offersLoggerProvider) {
    this.offersLoggerProvider = offersLoggerProvider;
  }

  @Override
  public OffersCardHandler get() {
    return newInstance(offersLoggerProvider.get());
  }

  public static OffersCardHandler_Factory create(Provider<CardErrorReporter> offersLoggerProvider) {
    return new OffersCardHandler_Factory(offersLoggerProvider);
  }

  public static OffersCardHandler newInstance(CardErrorReporter offersLogger) {
    return new OffersCardHandler(offersLogger);
  }
}
