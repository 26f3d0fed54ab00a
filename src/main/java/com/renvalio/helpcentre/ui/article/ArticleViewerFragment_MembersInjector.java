package com.renvalio.helpcentre.ui.article;

import app.crashlog.CrashLogger;
import app.settings.AppSettingsDispatcher;
import app.viewmodel.ViewModelFactory;
import config.HelpCentreConfiguration;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import garleren.config.CustomerServiceConfig;
import help.analytics.HelpArticleRepository;
import help.analytics.HelpCentreAnalytics;
import helpcentre.res.HelpCentreIntentCreator;
import javax.annotation.processing.Generated;
import order.messages.GeneratedMessageFormatter;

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
public final class ArticleViewerFragment_MembersInjector implements MembersInjector<ArticleViewerFragment> {
  private final Provider<HelpArticleRepository> jetEventTrackerProvider;

  private final Provider<CustomerServiceConfig> customerServiceConfigProvider;

  private final Provider<AppSettingsDispatcher> appSettingsProvider;

  private final Provider<HelpCentreConfiguration> helpCentreConfigurationProvider;

  private final Provider<HelpCentreAnalytics> analyticsProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<GeneratedMessageFormatter> messageGeneratorProvider;

  private final Provider<HelpCentreIntentCreator> helpCentreIntentCreatorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ArticleViewerFragment_MembersInjector(
      Provider<HelpArticleRepository> jetEventTrackerProvider,
      Provider<CustomerServiceConfig> customerServiceConfigProvider,
      Provider<AppSettingsDispatcher> appSettingsProvider,
      Provider<HelpCentreConfiguration> helpCentreConfigurationProvider,
      Provider<HelpCentreAnalytics> analyticsProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<GeneratedMessageFormatter> messageGeneratorProvider,
      Provider<HelpCentreIntentCreator> helpCentreIntentCreatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.jetEventTrackerProvider = jetEventTrackerProvider;
    this.customerServiceConfigProvider = customerServiceConfigProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.helpCentreConfigurationProvider = helpCentreConfigurationProvider;
    this.analyticsProvider = analyticsProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.messageGeneratorProvider = messageGeneratorProvider;
    this.helpCentreIntentCreatorProvider = helpCentreIntentCreatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ArticleViewerFragment> create(
      Provider<HelpArticleRepository> jetEventTrackerProvider,
      Provider<CustomerServiceConfig> customerServiceConfigProvider,
      Provider<AppSettingsDispatcher> appSettingsProvider,
      Provider<HelpCentreConfiguration> helpCentreConfigurationProvider,
      Provider<HelpCentreAnalytics> analyticsProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<GeneratedMessageFormatter> messageGeneratorProvider,
      Provider<HelpCentreIntentCreator> helpCentreIntentCreatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ArticleViewerFragment_MembersInjector(jetEventTrackerProvider, customerServiceConfigProvider, appSettingsProvider, helpCentreConfigurationProvider, analyticsProvider, crashLoggerProvider, messageGeneratorProvider, helpCentreIntentCreatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ArticleViewerFragment instance) {
    injectJetEventTracker(instance, jetEventTrackerProvider.get());
    injectCustomerServiceConfig(instance, customerServiceConfigProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
    injectHelpCentreConfiguration(instance, helpCentreConfigurationProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectCrashLogger(instance, crashLoggerProvider.get());
    injectMessageGenerator(instance, messageGeneratorProvider.get());
    injectHelpCentreIntentCreator(instance, helpCentreIntentCreatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.article.ArticleViewerFragment.jetEventTracker")
  public static void injectJetEventTracker(ArticleViewerFragment instance,
      HelpArticleRepository jetEventTracker) {
    instance.jetEventTracker = jetEventTracker;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.article.ArticleViewerFragment.customerServiceConfig")
  public static void injectCustomerServiceConfig(ArticleViewerFragment instance,
      CustomerServiceConfig customerServiceConfig) {
    instance.customerServiceConfig = customerServiceConfig;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.article.ArticleViewerFragment.appSettings")
  public static void injectAppSettings(ArticleViewerFragment instance,
      AppSettingsDispatcher appSettings) {
    instance.appSettings = appSettings;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.article.ArticleViewerFragment.helpCentreConfiguration")
  public static void injectHelpCentreConfiguration(ArticleViewerFragment instance,
      HelpCentreConfiguration helpCentreConfiguration) {
    instance.helpCentreConfiguration = helpCentreConfiguration;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.article.ArticleViewerFragment.analytics")
  public static void injectAnalytics(ArticleViewerFragment instance,
      HelpCentreAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.article.ArticleViewerFragment.crashLogger")
  public static void injectCrashLogger(ArticleViewerFragment instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.article.ArticleViewerFragment.messageGenerator")
  public static void injectMessageGenerator(ArticleViewerFragment instance,
      GeneratedMessageFormatter messageGenerator) {
    instance.messageGenerator = messageGenerator;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.article.ArticleViewerFragment.helpCentreIntentCreator")
  public static void injectHelpCentreIntentCreator(ArticleViewerFragment instance,
      HelpCentreIntentCreator helpCentreIntentCreator) {
    instance.helpCentreIntentCreator = helpCentreIntentCreator;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.article.ArticleViewerFragment.viewModelFactory")
  public static void injectViewModelFactory(ArticleViewerFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
