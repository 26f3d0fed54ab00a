package app.zalsatix;

import app.braze2.ContentCardTracker;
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
public final class PostOrderContentCardViewModelFactory_Factory implements Factory<PostOrderContentCardViewModelFactory> {
  private final Provider<PostOrderContentUseCase> postOrderContentUseCaseProvider;

  private final Provider<ContentCardTracker> analyticsProvider;

  public PostOrderContentCardViewModelFactory_Factory(
      Provider<PostOrderContentUseCase> postOrderContentUseCaseProvider,
      Provider<ContentCardTracker> analyticsProvider) {
    this.postOrderContentUseCaseProvider = postOrderContentUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PostOrderContentCardViewModelFactory get() {
    return newInstance(postOrderContentUseCaseProvider.get(), analyticsProvider.get());
  }

  public static PostOrderContentCardViewModelFactory_Factory create(
      Provider<PostOrderContentUseCase> postOrderContentUseCaseProvider,
      Provider<ContentCardTracker> analyticsProvider) {
    return new PostOrderContentCardViewModelFactory_Factory(postOrderContentUseCaseProvider, analyticsProvider);
  }

  public static PostOrderContentCardViewModelFactory newInstance(
      PostOrderContentUseCase postOrderContentUseCase, ContentCardTracker analytics) {
    return new PostOrderContentCardViewModelFactory(postOrderContentUseCase, analytics);
  }
}
