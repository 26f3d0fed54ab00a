package app.exclusions.display;

import app.navigation.DestinationRouter;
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
public final class ExclusionNavigationHandler_Factory implements Factory<ExclusionNavigationHandler> {
  private final Provider<DestinationRouter> navigatorProvider;

  public ExclusionNavigationHandler_Factory(Provider<DestinationRouter> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ExclusionNavigationHandler get() {
    return newInstance(navigatorProvider.get());
  }

  public static ExclusionNavigationHandler_Factory create(
      Provider<DestinationRouter> navigatorProvider) {
    return new ExclusionNavigationHandler_Factory(navigatorProvider);
  }

  public static ExclusionNavigationHandler newInstance(DestinationRouter navigator) {
    return new ExclusionNavigationHandler(navigator);
  }
}
