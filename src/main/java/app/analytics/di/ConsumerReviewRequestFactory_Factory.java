package app.analytics.di;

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
public final class ConsumerReviewRequestFactory_Factory implements Factory<ConsumerReviewRequestFactory> {
  private final Provider<ScoresRequestBodyFactory> scoresRequestBodyFactoryProvider;

  public ConsumerReviewRequestFactory_Factory(
      Provider<ScoresRequestBodyFactory> scoresRequestBodyFactoryProvider) {
    this.scoresRequestBodyFactoryProvider = scoresRequestBodyFactoryProvider;
  }

  @Override
  public ConsumerReviewRequestFactory get() {
    return newInstance(scoresRequestBodyFactoryProvider.get());
  }

  public static ConsumerReviewRequestFactory_Factory create(
      Provider<ScoresRequestBodyFactory> scoresRequestBodyFactoryProvider) {
    return new ConsumerReviewRequestFactory_Factory(scoresRequestBodyFactoryProvider);
  }

  public static ConsumerReviewRequestFactory newInstance(
      ScoresRequestBodyFactory scoresRequestBodyFactory) {
    return new ConsumerReviewRequestFactory(scoresRequestBodyFactory);
  }
}
