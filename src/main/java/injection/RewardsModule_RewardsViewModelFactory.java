package injection;

import androidx.lifecycle.ViewModel;
import app.auth.AuthEventDispatcher;
import app.auth.session.AuthSessionGuard;
import app.braze.events.BrazeCardTracker;
import app.credit.ContentSource;
import app.credit.SectionFactory;
import app.feature.JetPlusExperienceFeature;
import app.format.MoneyFormatter;
import app.settings.factory.RewardsTracker;
import app.util3.NetworkStatus;
import config.CountryCode;
import coroutines.CoroutineContexts;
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
public final class RewardsModule_RewardsViewModelFactory implements Factory<ViewModel> {
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<ContentSource> contentSourceProvider;

  private final Provider<SectionFactory> sectionFactoryProvider;

  private final Provider<RewardsTracker> trackerProvider;

  private final Provider<AuthEventDispatcher> authEventDispatcherProvider;

  private final Provider<AuthSessionGuard> authSessionGuardProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<BrazeCardTracker> brazeCardTrackerProvider;

  private final Provider<JetPlusExperienceFeature> jetPlusExperienceFeatureProvider;

  public RewardsModule_RewardsViewModelFactory(Provider<CountryCode> countryCodeProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<ContentSource> contentSourceProvider,
      Provider<SectionFactory> sectionFactoryProvider, Provider<RewardsTracker> trackerProvider,
      Provider<AuthEventDispatcher> authEventDispatcherProvider,
      Provider<AuthSessionGuard> authSessionGuardProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<BrazeCardTracker> brazeCardTrackerProvider,
      Provider<JetPlusExperienceFeature> jetPlusExperienceFeatureProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.contentSourceProvider = contentSourceProvider;
    this.sectionFactoryProvider = sectionFactoryProvider;
    this.trackerProvider = trackerProvider;
    this.authEventDispatcherProvider = authEventDispatcherProvider;
    this.authSessionGuardProvider = authSessionGuardProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.brazeCardTrackerProvider = brazeCardTrackerProvider;
    this.jetPlusExperienceFeatureProvider = jetPlusExperienceFeatureProvider;
  }

  @Override
  public ViewModel get() {
    return rewardsViewModel(countryCodeProvider.get(), moneyFormatterProvider.get(), contentSourceProvider.get(), sectionFactoryProvider.get(), trackerProvider.get(), authEventDispatcherProvider.get(), authSessionGuardProvider.get(), networkStatusProvider.get(), coroutineContextsProvider.get(), brazeCardTrackerProvider.get(), jetPlusExperienceFeatureProvider.get());
  }

  public static RewardsModule_RewardsViewModelFactory create(
      Provider<CountryCode> countryCodeProvider, Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<ContentSource> contentSourceProvider,
      Provider<SectionFactory> sectionFactoryProvider, Provider<RewardsTracker> trackerProvider,
      Provider<AuthEventDispatcher> authEventDispatcherProvider,
      Provider<AuthSessionGuard> authSessionGuardProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<BrazeCardTracker> brazeCardTrackerProvider,
      Provider<JetPlusExperienceFeature> jetPlusExperienceFeatureProvider) {
    return new RewardsModule_RewardsViewModelFactory(countryCodeProvider, moneyFormatterProvider, contentSourceProvider, sectionFactoryProvider, trackerProvider, authEventDispatcherProvider, authSessionGuardProvider, networkStatusProvider, coroutineContextsProvider, brazeCardTrackerProvider, jetPlusExperienceFeatureProvider);
  }

  public static ViewModel rewardsViewModel(CountryCode countryCode, MoneyFormatter moneyFormatter,
      ContentSource contentSource, SectionFactory sectionFactory, RewardsTracker tracker,
      AuthEventDispatcher authEventDispatcher, AuthSessionGuard authSessionGuard,
      NetworkStatus networkStatus, CoroutineContexts coroutineContexts,
      BrazeCardTracker brazeCardTracker, JetPlusExperienceFeature jetPlusExperienceFeature) {
    return Preconditions.checkNotNullFromProvides(RewardsModule.INSTANCE.rewardsViewModel(countryCode, moneyFormatter, contentSource, sectionFactory, tracker, authEventDispatcher, authSessionGuard, networkStatus, coroutineContexts, brazeCardTracker, jetPlusExperienceFeature));
  }
}
