package app.di4;

import altevio.NavigationTargetMapper;
import altevio.ZenvoVoDestinationMapper;
import app.destinations.Destinations;
import app.navigation.DestinationRouter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import navigation.destinations.RewardsRouteResolver;
import navigation.destinations.TelleNiaRouteResolver;
import navigation.listener.NavigatorListener;
import navigation.redirect2.DestinationFactory;

@ScopeMetadata("app.di4.AppScope")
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
public final class CoreModule_ProvideDestinationTransformerFactory implements Factory<DestinationRouter> {
  private final CoreModule module;

  private final Provider<ZenvoVoDestinationMapper> zenvoVoDestinationTransformerProvider;

  private final Provider<NavigationTargetMapper> checkoutDestinationTransformerProvider;

  private final Provider<TelleNiaRouteResolver> stampCaresTransformerProvider;

  private final Provider<DestinationFactory> homeTransformerProvider;

  private final Provider<RewardsRouteResolver> offersTransformerProvider;

  private final Provider<Destinations> navigationLoggerProvider;

  private final Provider<NavigatorListener> intentNavigationLoggerProvider;

  public CoreModule_ProvideDestinationTransformerFactory(CoreModule module,
      Provider<ZenvoVoDestinationMapper> zenvoVoDestinationTransformerProvider,
      Provider<NavigationTargetMapper> checkoutDestinationTransformerProvider,
      Provider<TelleNiaRouteResolver> stampCaresTransformerProvider,
      Provider<DestinationFactory> homeTransformerProvider,
      Provider<RewardsRouteResolver> offersTransformerProvider,
      Provider<Destinations> navigationLoggerProvider,
      Provider<NavigatorListener> intentNavigationLoggerProvider) {
    this.module = module;
    this.zenvoVoDestinationTransformerProvider = zenvoVoDestinationTransformerProvider;
    this.checkoutDestinationTransformerProvider = checkoutDestinationTransformerProvider;
    this.stampCaresTransformerProvider = stampCaresTransformerProvider;
    this.homeTransformerProvider = homeTransformerProvider;
    this.offersTransformerProvider = offersTransformerProvider;
    this.navigationLoggerProvider = navigationLoggerProvider;
    this.intentNavigationLoggerProvider = intentNavigationLoggerProvider;
  }

  @Override
  public DestinationRouter get() {
    return provideDestinationTransformer(module, zenvoVoDestinationTransformerProvider.get(), checkoutDestinationTransformerProvider.get(), stampCaresTransformerProvider.get(), homeTransformerProvider.get(), offersTransformerProvider.get(), navigationLoggerProvider.get(), intentNavigationLoggerProvider.get());
  }

  public static CoreModule_ProvideDestinationTransformerFactory create(CoreModule module,
      Provider<ZenvoVoDestinationMapper> zenvoVoDestinationTransformerProvider,
      Provider<NavigationTargetMapper> checkoutDestinationTransformerProvider,
      Provider<TelleNiaRouteResolver> stampCaresTransformerProvider,
      Provider<DestinationFactory> homeTransformerProvider,
      Provider<RewardsRouteResolver> offersTransformerProvider,
      Provider<Destinations> navigationLoggerProvider,
      Provider<NavigatorListener> intentNavigationLoggerProvider) {
    return new CoreModule_ProvideDestinationTransformerFactory(module, zenvoVoDestinationTransformerProvider, checkoutDestinationTransformerProvider, stampCaresTransformerProvider, homeTransformerProvider, offersTransformerProvider, navigationLoggerProvider, intentNavigationLoggerProvider);
  }

  public static DestinationRouter provideDestinationTransformer(CoreModule instance,
      ZenvoVoDestinationMapper zenvoVoDestinationTransformer,
      NavigationTargetMapper checkoutDestinationTransformer,
      TelleNiaRouteResolver stampCaresTransformer, DestinationFactory homeTransformer,
      RewardsRouteResolver offersTransformer, Destinations navigationLogger,
      NavigatorListener intentNavigationLogger) {
    return Preconditions.checkNotNullFromProvides(instance.provideDestinationTransformer(zenvoVoDestinationTransformer, checkoutDestinationTransformer, stampCaresTransformer, homeTransformer, offersTransformer, navigationLogger, intentNavigationLogger));
  }
}
