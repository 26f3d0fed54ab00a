package injection;

import app.credit.ContentProvider;
import braze.RewardsPromotionsRepository;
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
public final class RewardsModule_PromotionsFactory implements Factory<ContentProvider> {
  private final Provider<RewardsPromotionsRepository> repositoryProvider;

  public RewardsModule_PromotionsFactory(Provider<RewardsPromotionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContentProvider get() {
    return promotions(repositoryProvider.get());
  }

  public static RewardsModule_PromotionsFactory create(
      Provider<RewardsPromotionsRepository> repositoryProvider) {
    return new RewardsModule_PromotionsFactory(repositoryProvider);
  }

  public static ContentProvider promotions(RewardsPromotionsRepository repository) {
    return Preconditions.checkNotNullFromProvides(RewardsModule.INSTANCE.promotions(repository));
  }
}
