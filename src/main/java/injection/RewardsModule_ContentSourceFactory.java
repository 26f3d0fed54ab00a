package injection;

import app.credit.ContentProvider;
import app.credit.ContentSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.Set;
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
public final class RewardsModule_ContentSourceFactory implements Factory<ContentSource> {
  private final Provider<Set<ContentProvider>> providersProvider;

  public RewardsModule_ContentSourceFactory(Provider<Set<ContentProvider>> providersProvider) {
    this.providersProvider = providersProvider;
  }

  @Override
  public ContentSource get() {
    return contentSource(providersProvider.get());
  }

  public static RewardsModule_ContentSourceFactory create(
      Provider<Set<ContentProvider>> providersProvider) {
    return new RewardsModule_ContentSourceFactory(providersProvider);
  }

  public static ContentSource contentSource(Set<ContentProvider> providers) {
    return Preconditions.checkNotNullFromProvides(RewardsModule.INSTANCE.contentSource(providers));
  }
}
