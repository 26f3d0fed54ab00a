package app.addresssearch.tracking;

import app.feature.SnowplowLocationFeature;
import app.firebase.TrackerChannel;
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
public final class LocationTracker_Factory implements Factory<LocationTracker> {
  private final Provider<TrackerChannel> eventTrackerProvider;

  private final Provider<SnowplowLocationFeature> locationSnowplowFeatureProvider;

  private final Provider<GetLatestRecentSearchUseCase> getMostRecentSearchUseCaseProvider;

  public LocationTracker_Factory(Provider<TrackerChannel> eventTrackerProvider,
      Provider<SnowplowLocationFeature> locationSnowplowFeatureProvider,
      Provider<GetLatestRecentSearchUseCase> getMostRecentSearchUseCaseProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.locationSnowplowFeatureProvider = locationSnowplowFeatureProvider;
    this.getMostRecentSearchUseCaseProvider = getMostRecentSearchUseCaseProvider;
  }

  @Override
  public LocationTracker get() {
    return newInstance(eventTrackerProvider.get(), locationSnowplowFeatureProvider.get(), getMostRecentSearchUseCaseProvider.get());
  }

  public static LocationTracker_Factory create(Provider<TrackerChannel> eventTrackerProvider,
      Provider<SnowplowLocationFeature> locationSnowplowFeatureProvider,
      Provider<GetLatestRecentSearchUseCase> getMostRecentSearchUseCaseProvider) {
    return new LocationTracker_Factory(eventTrackerProvider, locationSnowplowFeatureProvider, getMostRecentSearchUseCaseProvider);
  }

  public static LocationTracker newInstance(TrackerChannel eventTracker,
      SnowplowLocationFeature locationSnowplowFeature,
      GetLatestRecentSearchUseCase getMostRecentSearchUseCase) {
    return new LocationTracker(eventTracker, locationSnowplowFeature, getMostRecentSearchUseCase);
  }
}
