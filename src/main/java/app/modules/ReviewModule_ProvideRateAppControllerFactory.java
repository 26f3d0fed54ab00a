package app.modules;

import app.crashlog.CrashLogger;
import com.google.android.play.core.review.ReviewManager;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import inappreview.InAppReviewManager;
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
public final class ReviewModule_ProvideRateAppControllerFactory implements Factory<InAppReviewManager> {
  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<ReviewManager> reviewManagerProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public ReviewModule_ProvideRateAppControllerFactory(
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<ReviewManager> reviewManagerProvider, Provider<CrashLogger> crashLoggerProvider) {
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.reviewManagerProvider = reviewManagerProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public InAppReviewManager get() {
    return provideRateAppController(coroutineContextsProvider.get(), reviewManagerProvider.get(), crashLoggerProvider.get());
  }

  public static ReviewModule_ProvideRateAppControllerFactory create(
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<ReviewManager> reviewManagerProvider, Provider<CrashLogger> crashLoggerProvider) {
    return new ReviewModule_ProvideRateAppControllerFactory(coroutineContextsProvider, reviewManagerProvider, crashLoggerProvider);
  }

  public static InAppReviewManager provideRateAppController(CoroutineContexts coroutineContexts,
      ReviewManager reviewManager, CrashLogger crashLogger) {
    return Preconditions.checkNotNullFromProvides(ReviewModule.INSTANCE.provideRateAppController(coroutineContexts, reviewManager, crashLogger));
  }
}
