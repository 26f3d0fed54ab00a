package com.renvalio.helpcentre.ui.article;

import app.analytics2.AnalyticsListener;
import app.navigation.DestinationRouter;
import app.viewmodel.ViewModelFactory;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import help.analytics.HelpArticleRepository;
import help.analytics.HelpCentreAnalytics;
import javax.annotation.processing.Generated;
import viewutils.StateViewHelper;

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
public final class FaqArticleListFragment_MembersInjector implements MembersInjector<FaqArticleListFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<HelpCentreAnalytics> helpCentreAnalyticsProvider;

  private final Provider<StateViewHelper> screenTrackerProvider;

  private final Provider<DestinationRouter> navigatorProvider;

  private final Provider<AnalyticsListener> eventLoggerProvider;

  private final Provider<HelpArticleRepository> jetEventTrackerProvider;

  public FaqArticleListFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<HelpCentreAnalytics> helpCentreAnalyticsProvider,
      Provider<StateViewHelper> screenTrackerProvider,
      Provider<DestinationRouter> navigatorProvider,
      Provider<AnalyticsListener> eventLoggerProvider,
      Provider<HelpArticleRepository> jetEventTrackerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.helpCentreAnalyticsProvider = helpCentreAnalyticsProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.navigatorProvider = navigatorProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.jetEventTrackerProvider = jetEventTrackerProvider;
  }

  public static MembersInjector<FaqArticleListFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<HelpCentreAnalytics> helpCentreAnalyticsProvider,
      Provider<StateViewHelper> screenTrackerProvider,
      Provider<DestinationRouter> navigatorProvider,
      Provider<AnalyticsListener> eventLoggerProvider,
      Provider<HelpArticleRepository> jetEventTrackerProvider) {
    return new FaqArticleListFragment_MembersInjector(viewModelFactoryProvider, helpCentreAnalyticsProvider, screenTrackerProvider, navigatorProvider, eventLoggerProvider, jetEventTrackerProvider);
  }

  @Override
  public void injectMembers(FaqArticleListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHelpCentreAnalytics(instance, helpCentreAnalyticsProvider.get());
    injectScreenTracker(instance, screenTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectJetEventTracker(instance, jetEventTrackerProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.article.FaqArticleListFragment.viewModelFactory")
  public static void injectViewModelFactory(FaqArticleListFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.article.FaqArticleListFragment.helpCentreAnalytics")
  public static void injectHelpCentreAnalytics(FaqArticleListFragment instance,
      HelpCentreAnalytics helpCentreAnalytics) {
    instance.helpCentreAnalytics = helpCentreAnalytics;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.article.FaqArticleListFragment.screenTracker")
  public static void injectScreenTracker(FaqArticleListFragment instance,
      StateViewHelper screenTracker) {
    instance.screenTracker = screenTracker;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.article.FaqArticleListFragment.navigator")
  public static void injectNavigator(FaqArticleListFragment instance, DestinationRouter navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.article.FaqArticleListFragment.eventLogger")
  public static void injectEventLogger(FaqArticleListFragment instance,
      AnalyticsListener eventLogger) {
    instance.eventLogger = eventLogger;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.article.FaqArticleListFragment.jetEventTracker")
  public static void injectJetEventTracker(FaqArticleListFragment instance,
      HelpArticleRepository jetEventTracker) {
    instance.jetEventTracker = jetEventTracker;
  }
}
