package app.menu.di;

import android.content.res.Resources;
import app.util3.PostcodeConverter;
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
public final class PostcodeRegexProvider_GetPostcodeRegexesFactory implements Factory<PostcodeConverter> {
  private final Provider<Resources> resourcesProvider;

  public PostcodeRegexProvider_GetPostcodeRegexesFactory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PostcodeConverter get() {
    return getPostcodeRegexes(resourcesProvider.get());
  }

  public static PostcodeRegexProvider_GetPostcodeRegexesFactory create(
      Provider<Resources> resourcesProvider) {
    return new PostcodeRegexProvider_GetPostcodeRegexesFactory(resourcesProvider);
  }

  public static PostcodeConverter getPostcodeRegexes(Resources resources) {
    return Preconditions.checkNotNullFromProvides(PostcodeRegexProvider.INSTANCE.getPostcodeRegexes(resources));
  }
}
