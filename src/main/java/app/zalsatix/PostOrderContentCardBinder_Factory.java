package app.zalsatix;

import app.geocoding.RecentSearch;
import com.squareup.picasso.Picasso;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import kotlin.jvm.functions.Function0;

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
public final class PostOrderContentCardBinder_Factory implements Factory<PostOrderContentCardBinder> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<Function0<RecentSearch>> getRecentSearchUseCaseProvider;

  public PostOrderContentCardBinder_Factory(Provider<Picasso> picassoProvider,
      Provider<Function0<RecentSearch>> getRecentSearchUseCaseProvider) {
    this.picassoProvider = picassoProvider;
    this.getRecentSearchUseCaseProvider = getRecentSearchUseCaseProvider;
  }

  @Override
  public PostOrderContentCardBinder get() {
    return newInstance(picassoProvider.get(), getRecentSearchUseCaseProvider.get());
  }

  public static PostOrderContentCardBinder_Factory create(Provider<Picasso> picassoProvider,
      Provider<Function0<RecentSearch>> getRecentSearchUseCaseProvider) {
    return new PostOrderContentCardBinder_Factory(picassoProvider, getRecentSearchUseCaseProvider);
  }

  public static PostOrderContentCardBinder newInstance(Picasso picasso,
      Function0<RecentSearch> getRecentSearchUseCase) {
    return new PostOrderContentCardBinder(picasso, getRecentSearchUseCase);
  }
}
