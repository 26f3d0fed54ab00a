package app.modules;

import android.app.Application;
import com.google.android.play.core.review.ReviewManager;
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
public final class ReviewModule_ProvideReviewManagerFactory implements Factory<ReviewManager> {
  private final Provider<Application> applicationProvider;

  public ReviewModule_ProvideReviewManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReviewManager get() {
    return provideReviewManager(applicationProvider.get());
  }

  public static ReviewModule_ProvideReviewManagerFactory create(
      Provider<Application> applicationProvider) {
    return new ReviewModule_ProvideReviewManagerFactory(applicationProvider);
  }

  public static ReviewManager provideReviewManager(Application application) {
    return Preconditions.checkNotNullFromProvides(ReviewModule.INSTANCE.provideReviewManager(application));
  }
}
