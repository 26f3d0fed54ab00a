package bottomnav;

import app.feature.GooglePlacesSearchFeature;
import app.feature.JetPlusExperienceFeature;
import app.feature.NewSettingsScreenFeature;
import app.feature.RewardsFeature;
import app.navigation.DestinationRouter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import usecase.GetLatestRecentSearchUseCase;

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
public final class BottomNavigationViewModel_Factory implements Factory<BottomNavigationViewModel> {
  private final Provider<DestinationRouter> navigatorProvider;

  private final Provider<ActivityFinisher> finishActivityProvider;

  private final Provider<GetLatestRecentSearchUseCase> getMostRecentSearchUseCaseProvider;

  private final Provider<RewardsFeature> rewardsFeatureProvider;

  private final Provider<GooglePlacesSearchFeature> googlePlacesSearchFeatureProvider;

  private final Provider<NewSettingsScreenFeature> newSettingsScreenFeatureProvider;

  private final Provider<JetPlusExperienceFeature> jetPlusExperienceFeatureProvider;

  public BottomNavigationViewModel_Factory(Provider<DestinationRouter> navigatorProvider,
      Provider<ActivityFinisher> finishActivityProvider,
      Provider<GetLatestRecentSearchUseCase> getMostRecentSearchUseCaseProvider,
      Provider<RewardsFeature> rewardsFeatureProvider,
      Provider<GooglePlacesSearchFeature> googlePlacesSearchFeatureProvider,
      Provider<NewSettingsScreenFeature> newSettingsScreenFeatureProvider,
      Provider<JetPlusExperienceFeature> jetPlusExperienceFeatureProvider) {
    this.navigatorProvider = navigatorProvider;
    this.finishActivityProvider = finishActivityProvider;
    this.getMostRecentSearchUseCaseProvider = getMostRecentSearchUseCaseProvider;
    this.rewardsFeatureProvider = rewardsFeatureProvider;
    this.googlePlacesSearchFeatureProvider = googlePlacesSearchFeatureProvider;
    this.newSettingsScreenFeatureProvider = newSettingsScreenFeatureProvider;
    this.jetPlusExperienceFeatureProvider = jetPlusExperienceFeatureProvider;
  }

  @Override
  public BottomNavigationViewModel get() {
    return newInstance(navigatorProvider.get(), finishActivityProvider.get(), getMostRecentSearchUseCaseProvider.get(), rewardsFeatureProvider.get(), googlePlacesSearchFeatureProvider.get(), newSettingsScreenFeatureProvider.get(), jetPlusExperienceFeatureProvider.get());
  }

  public static BottomNavigationViewModel_Factory create(
      Provider<DestinationRouter> navigatorProvider,
      Provider<ActivityFinisher> finishActivityProvider,
      Provider<GetLatestRecentSearchUseCase> getMostRecentSearchUseCaseProvider,
      Provider<RewardsFeature> rewardsFeatureProvider,
      Provider<GooglePlacesSearchFeature> googlePlacesSearchFeatureProvider,
      Provider<NewSettingsScreenFeature> newSettingsScreenFeatureProvider,
      Provider<JetPlusExperienceFeature> jetPlusExperienceFeatureProvider) {
    return new BottomNavigationViewModel_Factory(navigatorProvider, finishActivityProvider, getMostRecentSearchUseCaseProvider, rewardsFeatureProvider, googlePlacesSearchFeatureProvider, newSettingsScreenFeatureProvider, jetPlusExperienceFeatureProvider);
  }

  public static BottomNavigationViewModel newInstance(DestinationRouter navigator,
      ActivityFinisher finishActivity, GetLatestRecentSearchUseCase getMostRecentSearchUseCase,
      RewardsFeature rewardsFeature, GooglePlacesSearchFeature googlePlacesSearchFeature,
      NewSettingsScreenFeature newSettingsScreenFeature,
      JetPlusExperienceFeature jetPlusExperienceFeature) {
    return new BottomNavigationViewModel(navigator, finishActivity, getMostRecentSearchUseCase, rewardsFeature, googlePlacesSearchFeature, newSettingsScreenFeature, jetPlusExperienceFeature);
  }
}
