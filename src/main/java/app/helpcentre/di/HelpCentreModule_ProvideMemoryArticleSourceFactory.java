package app.helpcentre.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import source.ArticleSource;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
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
public final class HelpCentreModule_ProvideMemoryArticleSourceFactory implements Factory<ArticleSource> {
  @Override
  public ArticleSource get() {
    return provideMemoryArticleSource();
  }

  public static HelpCentreModule_ProvideMemoryArticleSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArticleSource provideMemoryArticleSource() {
    return Preconditions.checkNotNullFromProvides(HelpCentreModule.INSTANCE.provideMemoryArticleSource());
  }

  private static final class InstanceHolder {
    static final HelpCentreModule_ProvideMemoryArticleSourceFactory INSTANCE = new HelpCentreModule_ProvideMemoryArticleSourceFactory();
  }
}
