package com.renvalio.helpcentre.ui.helpcentre;

import app.navigation.DestinationRouter;
import app.orders5.OrderPickerViewModel;
import app.viewmodel.ViewModelFactory;
import auth.AuthStateProvider;
import changeorder.HelpChangeOrderButtonFeature;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import help.analytics.HelpArticleRepository;
import help.analytics.HelpCentreAnalytics;
import helpaction.HelpActionViewModel;
import helpcentre.res.HelpCentreIntentCreator;
import javax.annotation.processing.Generated;
import login.LoginActivityResultDelegate;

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
public final class HelpCentreActivity_MembersInjector implements MembersInjector<HelpCentreActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<DestinationRouter> navigatorProvider;

  private final Provider<HelpCentreAnalytics> helpCentreAnalyticsProvider;

  private final Provider<HelpCentreIntentCreator> helpCentreIntentCreatorProvider;

  private final Provider<LoginActivityResultDelegate> loginActivityResultDelegateProvider;

  private final Provider<OrderPickerViewModel> orderPickerViewModelProvider;

  private final Provider<HelpActionViewModel> helpActionViewModelProvider;

  private final Provider<HelpChangeOrderButtonFeature> helpChangeOrderButtonFeatureProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<HelpArticleRepository> jetEventTrackerProvider;

  public HelpCentreActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DestinationRouter> navigatorProvider,
      Provider<HelpCentreAnalytics> helpCentreAnalyticsProvider,
      Provider<HelpCentreIntentCreator> helpCentreIntentCreatorProvider,
      Provider<LoginActivityResultDelegate> loginActivityResultDelegateProvider,
      Provider<OrderPickerViewModel> orderPickerViewModelProvider,
      Provider<HelpActionViewModel> helpActionViewModelProvider,
      Provider<HelpChangeOrderButtonFeature> helpChangeOrderButtonFeatureProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<HelpArticleRepository> jetEventTrackerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.helpCentreAnalyticsProvider = helpCentreAnalyticsProvider;
    this.helpCentreIntentCreatorProvider = helpCentreIntentCreatorProvider;
    this.loginActivityResultDelegateProvider = loginActivityResultDelegateProvider;
    this.orderPickerViewModelProvider = orderPickerViewModelProvider;
    this.helpActionViewModelProvider = helpActionViewModelProvider;
    this.helpChangeOrderButtonFeatureProvider = helpChangeOrderButtonFeatureProvider;
    this.authStateProvider = authStateProvider;
    this.jetEventTrackerProvider = jetEventTrackerProvider;
  }

  public static MembersInjector<HelpCentreActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DestinationRouter> navigatorProvider,
      Provider<HelpCentreAnalytics> helpCentreAnalyticsProvider,
      Provider<HelpCentreIntentCreator> helpCentreIntentCreatorProvider,
      Provider<LoginActivityResultDelegate> loginActivityResultDelegateProvider,
      Provider<OrderPickerViewModel> orderPickerViewModelProvider,
      Provider<HelpActionViewModel> helpActionViewModelProvider,
      Provider<HelpChangeOrderButtonFeature> helpChangeOrderButtonFeatureProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<HelpArticleRepository> jetEventTrackerProvider) {
    return new HelpCentreActivity_MembersInjector(viewModelFactoryProvider, navigatorProvider, helpCentreAnalyticsProvider, helpCentreIntentCreatorProvider, loginActivityResultDelegateProvider, orderPickerViewModelProvider, helpActionViewModelProvider, helpChangeOrderButtonFeatureProvider, authStateProvider, jetEventTrackerProvider);
  }

  @Override
  public void injectMembers(HelpCentreActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectHelpCentreAnalytics(instance, helpCentreAnalyticsProvider.get());
    injectHelpCentreIntentCreator(instance, helpCentreIntentCreatorProvider.get());
    injectLoginActivityResultDelegate(instance, loginActivityResultDelegateProvider.get());
    injectOrderPickerViewModel(instance, orderPickerViewModelProvider.get());
    injectHelpActionViewModel(instance, helpActionViewModelProvider.get());
    injectHelpChangeOrderButtonFeature(instance, helpChangeOrderButtonFeatureProvider.get());
    injectAuthStateProvider(instance, authStateProvider.get());
    injectJetEventTracker(instance, jetEventTrackerProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.helpcentre.HelpCentreActivity.viewModelFactory")
  public static void injectViewModelFactory(HelpCentreActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.helpcentre.HelpCentreActivity.navigator")
  public static void injectNavigator(HelpCentreActivity instance, DestinationRouter navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.helpcentre.HelpCentreActivity.helpCentreAnalytics")
  public static void injectHelpCentreAnalytics(HelpCentreActivity instance,
      HelpCentreAnalytics helpCentreAnalytics) {
    instance.helpCentreAnalytics = helpCentreAnalytics;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.helpcentre.HelpCentreActivity.helpCentreIntentCreator")
  public static void injectHelpCentreIntentCreator(HelpCentreActivity instance,
      HelpCentreIntentCreator helpCentreIntentCreator) {
    instance.helpCentreIntentCreator = helpCentreIntentCreator;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.helpcentre.HelpCentreActivity.loginActivityResultDelegate")
  public static void injectLoginActivityResultDelegate(HelpCentreActivity instance,
      LoginActivityResultDelegate loginActivityResultDelegate) {
    instance.loginActivityResultDelegate = loginActivityResultDelegate;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.helpcentre.HelpCentreActivity.orderPickerViewModel")
  public static void injectOrderPickerViewModel(HelpCentreActivity instance,
      OrderPickerViewModel orderPickerViewModel) {
    instance.orderPickerViewModel = orderPickerViewModel;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.helpcentre.HelpCentreActivity.helpActionViewModel")
  public static void injectHelpActionViewModel(HelpCentreActivity instance,
      HelpActionViewModel helpActionViewModel) {
    instance.helpActionViewModel = helpActionViewModel;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.helpcentre.HelpCentreActivity.helpChangeOrderButtonFeature")
  public static void injectHelpChangeOrderButtonFeature(HelpCentreActivity instance,
      HelpChangeOrderButtonFeature helpChangeOrderButtonFeature) {
    instance.helpChangeOrderButtonFeature = helpChangeOrderButtonFeature;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.helpcentre.HelpCentreActivity.authStateProvider")
  public static void injectAuthStateProvider(HelpCentreActivity instance,
      AuthStateProvider authStateProvider) {
    instance.authStateProvider = authStateProvider;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.helpcentre.HelpCentreActivity.jetEventTracker")
  public static void injectJetEventTracker(HelpCentreActivity instance,
      HelpArticleRepository jetEventTracker) {
    instance.jetEventTracker = jetEventTracker;
  }
}
