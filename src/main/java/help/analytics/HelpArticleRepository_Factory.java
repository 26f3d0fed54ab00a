package help.analytics;

import app.firebase.TrackerChannel;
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
public final class HelpArticleRepository_Factory implements Factory<HelpArticleRepository> {
  private final Provider<TrackerChannel> trackerChannelProvider;

  public HelpArticleRepository_Factory(Provider<TrackerChannel> trackerChannelProvider) {
    this.trackerChannelProvider = trackerChannelProvider;
  }

  @Override
  public HelpArticleRepository get() {
    return newInstance(trackerChannelProvider.get());
  }

  public static HelpArticleRepository_Factory create(
      Provider<TrackerChannel> trackerChannelProvider) {
    return new HelpArticleRepository_Factory(trackerChannelProvider);
  }

  public static HelpArticleRepository newInstance(TrackerChannel trackerChannel) {
    return new HelpArticleRepository(trackerChannel);
  }
}
