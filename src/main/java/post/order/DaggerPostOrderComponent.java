package post.order;

import android.app.Application;
import app.braze.CardErrorReporter;
import app.braze.setup.BrazeModule;
import app.braze.setup.BrazeModule_ProvideBrazeInstanceFactory;
import app.braze2.ContentCardTracker;
import app.di3.AppComponent;
import app.di4.KirkModule;
import app.di4.KirkModule_ProvideKirkClientFactory;
import app.feature.FeatureToggle;
import app.feature.PointsFeature;
import app.feature.PointsFeatureFactory;
import app.feature.TelleNiaFeature;
import app.feature.TelleNiaFeature_Factory;
import app.feature2.FirstTimeCustomerCardFeature;
import app.feature2.InitializationOptionsFactory;
import app.geocoding.RecentSearch;
import app.zalsatix.PostOrderContentCardBinder;
import app.zalsatix.PostOrderContentCardViewModelFactory;
import app.zalsatix.PostOrderContentUseCase;
import app.zalsatix.ZalsaTixBinder;
import app.zalsatix.ReceiverInjector;
import card.deeplink.CardHandler;
import card.deeplink.DeeplinkCardHandler;
import card.deeplink.DeeplinkCardHandler_Factory;
import card.deeplink.FirstTimeCustomerCardHandler;
import card.deeplink.FirstTimeCustomerCardHandler_Factory;
import card.deeplink.OffersCardHandler;
import card.deeplink.OffersCardHandler_Factory;
import card.deeplink.PointsCardHandler;
import card.deeplink.PointsCardHandler_Factory;
import card.deeplink.TelleNiaCardHandler;
import card.deeplink.TelleNiaCardHandler_Factory;
import cardprocessing.CardProcessor;
import com.braze.Braze;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.renvalio.offers.ui.contentcards.ContentCardType;
import config.AppConfiguration;
import config.CountryCode;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import featureflags.FeatureFlagManager;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;
import kirk.logging.Kirk;
import kotlin.jvm.functions.Function0;
import usecase.GetLatestRecentSearchUseCase;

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
public final class DaggerPostOrderComponent {
  private DaggerPostOrderComponent() {
  }

  public static PostOrderComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements PostOrderComponent.Builder {
    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PostOrderComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PostOrderComponentImpl(new BrazeModule(), new KirkModule(), appComponent);
    }
  }

  private static final class PostOrderComponentImpl implements PostOrderComponent {
    private final BrazeModule brazeModule;

    private final AppComponent appComponent;

    private final PostOrderComponentImpl postOrderComponentImpl = this;

    Provider<Kirk> kirkProvider;

    Provider<CardErrorReporter> provideKirkClientProvider;

    Provider<OffersCardHandler> offersCardHandlerProvider;

    Provider<Application> applicationProvider;

    Provider<AppConfiguration> appConfigurationProvider;

    Provider<CountryCode> countryCodeProvider;

    Provider<DeeplinkCardHandler> deeplinkCardHandlerProvider;

    Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider;

    Provider<PointsFeature> pointsFeatureProvider;

    Provider<PointsCardHandler> pointsCardHandlerProvider;

    Provider<FeatureFlagManager> featureFlagManagerProvider;

    Provider<TelleNiaFeature> telleNiaFeatureProvider;

    Provider<TelleNiaCardHandler> telleNiaCardHandlerProvider;

    Provider<FirstTimeCustomerCardFeature> firstTimeCustomerCardFeatureProvider;

    Provider<FirstTimeCustomerCardHandler> firstTimeCustomerCardHandlerProvider;

    PostOrderComponentImpl(BrazeModule brazeModuleParam, KirkModule kirkModuleParam,
        AppComponent appComponentParam) {
      this.brazeModule = brazeModuleParam;
      this.appComponent = appComponentParam;
      initialize(brazeModuleParam, kirkModuleParam, appComponentParam);

    }

    Braze braze() {
      return BrazeModule_ProvideBrazeInstanceFactory.provideBrazeInstance(brazeModule, Preconditions.checkNotNullFromComponent(appComponent.application()));
    }

    Map<ContentCardType, CardHandler> mapOfContentCardTypeAndCardHandler() {
      return PostOrderModule_ProvideCardHandlersFactory.provideCardHandlers(offersCardHandlerProvider, deeplinkCardHandlerProvider, pointsCardHandlerProvider, telleNiaCardHandlerProvider, firstTimeCustomerCardHandlerProvider);
    }

    GetLatestRecentSearchUseCase getLatestRecentSearchUseCase() {
      return new GetLatestRecentSearchUseCase(Preconditions.checkNotNullFromComponent(appComponent.recentSearchManager()));
    }

    Function0<RecentSearch> function0OfRecentSearch() {
      return PostOrderModule_ProvideRecentSearchFactory.provideRecentSearch(getLatestRecentSearchUseCase());
    }

    Set<CardProcessor> setOfCardProcessor() {
      return PostOrderModule_ProvideCardProcessorsFactory.provideCardProcessors(Preconditions.checkNotNullFromComponent(appComponent.gson()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()), Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()), function0OfRecentSearch());
    }

    PostOrderContentUseCase postOrderContentUseCase() {
      return new PostOrderContentUseCase(braze(), mapOfContentCardTypeAndCardHandler(), setOfCardProcessor());
    }

    ContentCardTracker contentCardTracker() {
      return new ContentCardTracker(Preconditions.checkNotNullFromComponent(appComponent.analyticsListener()));
    }

    PostOrderContentCardViewModelFactory postOrderContentCardViewModelFactory() {
      return new PostOrderContentCardViewModelFactory(postOrderContentUseCase(), contentCardTracker());
    }

    PostOrderContentCardBinder postOrderContentCardBinder() {
      return new PostOrderContentCardBinder(Preconditions.checkNotNullFromComponent(appComponent.picasso()), function0OfRecentSearch());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BrazeModule brazeModuleParam, final KirkModule kirkModuleParam,
        final AppComponent appComponentParam) {
      this.kirkProvider = new KirkProvider(appComponentParam);
      this.provideKirkClientProvider = KirkModule_ProvideKirkClientFactory.create(kirkModuleParam, kirkProvider);
      this.offersCardHandlerProvider = OffersCardHandler_Factory.create(provideKirkClientProvider);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      this.appConfigurationProvider = new AppConfigurationProvider(appComponentParam);
      this.countryCodeProvider = new CountryCodeProvider(appComponentParam);
      this.deeplinkCardHandlerProvider = DeeplinkCardHandler_Factory.create(applicationProvider, provideKirkClientProvider, appConfigurationProvider, countryCodeProvider);
      this.featureFlagFactoryProvider = new FeatureFlagFactoryProvider(appComponentParam);
      this.pointsFeatureProvider = PointsFeatureFactory.of(featureFlagFactoryProvider);
      this.pointsCardHandlerProvider = PointsCardHandler_Factory.create(pointsFeatureProvider);
      this.featureFlagManagerProvider = new FeatureFlagManagerProvider(appComponentParam);
      this.telleNiaFeatureProvider = TelleNiaFeature_Factory.create(featureFlagFactoryProvider, featureFlagManagerProvider);
      this.telleNiaCardHandlerProvider = TelleNiaCardHandler_Factory.create(telleNiaFeatureProvider);
      this.firstTimeCustomerCardFeatureProvider = InitializationOptionsFactory.create(featureFlagFactoryProvider);
      this.firstTimeCustomerCardHandlerProvider = FirstTimeCustomerCardHandler_Factory.create(firstTimeCustomerCardFeatureProvider);
    }

    @Override
    public void inject(ZalsaTixBinder postOrderContent) {
      injectZalsaTixBinder(postOrderContent);
    }

    @CanIgnoreReturnValue
    private ZalsaTixBinder injectZalsaTixBinder(ZalsaTixBinder instance) {
      ReceiverInjector.injectHandler(instance, postOrderContentCardViewModelFactory());
      ReceiverInjector.injectDelegate(instance, postOrderContentCardBinder());
      return instance;
    }

    private static final class KirkProvider implements Provider<Kirk> {
      private final AppComponent appComponent;

      KirkProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Kirk get() {
        return Preconditions.checkNotNullFromComponent(appComponent.kirk());
      }
    }

    private static final class ApplicationProvider implements Provider<Application> {
      private final AppComponent appComponent;

      ApplicationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(appComponent.application());
      }
    }

    private static final class AppConfigurationProvider implements Provider<AppConfiguration> {
      private final AppComponent appComponent;

      AppConfigurationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppConfiguration get() {
        return Preconditions.checkNotNullFromComponent(appComponent.appConfiguration());
      }
    }

    private static final class CountryCodeProvider implements Provider<CountryCode> {
      private final AppComponent appComponent;

      CountryCodeProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CountryCode get() {
        return Preconditions.checkNotNullFromComponent(appComponent.countryCode());
      }
    }

    private static final class FeatureFlagFactoryProvider implements Provider<FeatureToggle.FeatureFlagFactory> {
      private final AppComponent appComponent;

      FeatureFlagFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public FeatureToggle.FeatureFlagFactory get() {
        return Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory());
      }
    }

    private static final class FeatureFlagManagerProvider implements Provider<FeatureFlagManager> {
      private final AppComponent appComponent;

      FeatureFlagManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public FeatureFlagManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager());
      }
    }
  }
}
