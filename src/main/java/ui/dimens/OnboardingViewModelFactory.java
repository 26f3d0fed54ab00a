/*
 * Dagger factory for OnboardingViewModel. It holds four providers, and on each get() it takes one
 * value from each and passes them to the static newInstance, which calls the view-model
 * constructor. create() only wraps the constructor, and newInstance can be called directly when
 * the four dependencies are already at hand.
 */
package ui.dimens;

import com.renvalio.onboarding.ui.SearchItemsMediator;
import com.renvalio.onboarding.ui.OnboardingViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.location.permission.LocationActivityResultHelper;
import app.location.permission.LocationErrorHandler;
import app.location.permission.LocationPermissionFlow;

public final class OnboardingViewModelFactory implements Factory<OnboardingViewModel> {
  private final Provider<SearchItemsMediator> argsProvider;

  private final Provider<LocationErrorHandler> gatewayProvider;

  private final Provider<LocationPermissionFlow> settingsProvider;

  private final Provider<LocationActivityResultHelper> trackerProvider;

  public OnboardingViewModelFactory(Provider<SearchItemsMediator> argsProvider,
      Provider<LocationErrorHandler> gatewayProvider, Provider<LocationPermissionFlow> settingsProvider,
      Provider<LocationActivityResultHelper> trackerProvider) {
    this.argsProvider = argsProvider;
    this.gatewayProvider = gatewayProvider;
    this.settingsProvider = settingsProvider;
    this.trackerProvider = trackerProvider;
  }

  public static OnboardingViewModelFactory create(Provider<SearchItemsMediator> argsProvider,
      Provider<LocationErrorHandler> gatewayProvider, Provider<LocationPermissionFlow> settingsProvider,
      Provider<LocationActivityResultHelper> trackerProvider) {
    return new OnboardingViewModelFactory(argsProvider, gatewayProvider, settingsProvider, trackerProvider);
  }

  public static OnboardingViewModel newInstance(SearchItemsMediator args,
      LocationErrorHandler gateway, LocationPermissionFlow settings,
      LocationActivityResultHelper tracker) {
    // Arguments pass straight through in constructor order (mediator, error handler, permission
    // flow, result helper), so reordering the constructor's parameters means reordering this call.
    return new OnboardingViewModel(args, gateway, settings, tracker);
  }

  @Override
  public OnboardingViewModel get() {
    // Providers are read left to right on every call, and nothing is cached, so each get() returns
    // a new view model.
    return newInstance(argsProvider.get(), gatewayProvider.get(), settingsProvider.get(), trackerProvider.get());
  }
}
