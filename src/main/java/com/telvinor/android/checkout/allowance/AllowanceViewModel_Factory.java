/*
 * Builds AllowanceViewModel instances for Dagger in two phases. Eight dependencies go through the
 * constructor: the config repository, the allowance and payment-method use cases, and the
 * coroutine context provider. After construction, get() sets three analytics and tracking members
 * inherited from BaseViewModel through BaseViewModel_MembersInjector. Constructor arguments and
 * injected members are kept as separate provider groups, and get() must run the constructor first
 * because the member setters need an existing instance.
 */
package com.telvinor.android.checkout.allowance;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.allowance.usecase.GetAllowanceReference;
import com.telvinor.android.core.allowance.usecase.GetSelectedAllowance;
import com.telvinor.android.core.allowance.usecase.RemoveAllowanceReference;
import com.telvinor.android.core.allowance.usecase.RemoveSelectedAllowance;
import com.telvinor.android.core.allowance.usecase.SetAllowanceReference;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.GetPaymentMethod;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllowanceViewModel_Factory implements Factory<AllowanceViewModel> {
  /**
   * The first eight providers line up one to one, in order, with the parameters of newInstance and
   * the AllowanceViewModel constructor.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<GetSelectedAllowance> getSelectedAllowanceProvider;

  private final Provider<RemoveSelectedAllowance> removeSelectedAllowanceProvider;

  private final Provider<GetPaymentMethod> getPaymentMethodProvider;

  private final Provider<GetAllowanceReference> getAllowanceReferenceProvider;

  private final Provider<SetAllowanceReference> setAllowanceReferenceProvider;

  private final Provider<RemoveAllowanceReference> removeAllowanceReferenceProvider;

  /**
   * Named dispatchersProvider, but it supplies a CoroutineContextProvider, which becomes the
   * constructor's dispatchers argument.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * This provider and the next two are not constructor arguments; get() uses them only after the
   * instance exists, to fill BaseViewModel members.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Only stores the eleven providers; no dependency is resolved until get() runs.
   */
  public AllowanceViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetSelectedAllowance> getSelectedAllowanceProvider,
      Provider<RemoveSelectedAllowance> removeSelectedAllowanceProvider,
      Provider<GetPaymentMethod> getPaymentMethodProvider,
      Provider<GetAllowanceReference> getAllowanceReferenceProvider,
      Provider<SetAllowanceReference> setAllowanceReferenceProvider,
      Provider<RemoveAllowanceReference> removeAllowanceReferenceProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.getSelectedAllowanceProvider = getSelectedAllowanceProvider;
    this.removeSelectedAllowanceProvider = removeSelectedAllowanceProvider;
    this.getPaymentMethodProvider = getPaymentMethodProvider;
    this.getAllowanceReferenceProvider = getAllowanceReferenceProvider;
    this.setAllowanceReferenceProvider = setAllowanceReferenceProvider;
    this.removeAllowanceReferenceProvider = removeAllowanceReferenceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  /**
   * Each call resolves every provider again and returns a fresh view model, so two calls give two
   * view models whose dependencies are shared only if their bindings make them so.
   */
  @Override
  public AllowanceViewModel get() {
    // Construction comes first because the three injections that follow need an existing instance
    // to write into.
    AllowanceViewModel instance = newInstance(configRepositoryProvider.get(), getSelectedAllowanceProvider.get(), removeSelectedAllowanceProvider.get(), getPaymentMethodProvider.get(), getAllowanceReferenceProvider.get(), setAllowanceReferenceProvider.get(), removeAllowanceReferenceProvider.get(), dispatchersProvider.get());
    // The three analytics members are assigned only after the constructor has returned, so code
    // run by the constructor itself sees them unset.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    // The instance is returned only after all three members are set, so callers of get() always
    // receive a fully injected view model.
    return instance;
  }

  /**
   * Mirrors the constructor argument for argument; several parameters are use-case types that
   * differ only by name, so the order has to match exactly.
   */
  public static AllowanceViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetSelectedAllowance> getSelectedAllowanceProvider,
      Provider<RemoveSelectedAllowance> removeSelectedAllowanceProvider,
      Provider<GetPaymentMethod> getPaymentMethodProvider,
      Provider<GetAllowanceReference> getAllowanceReferenceProvider,
      Provider<SetAllowanceReference> setAllowanceReferenceProvider,
      Provider<RemoveAllowanceReference> removeAllowanceReferenceProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new AllowanceViewModel_Factory(configRepositoryProvider, getSelectedAllowanceProvider, removeSelectedAllowanceProvider, getPaymentMethodProvider, getAllowanceReferenceProvider, setAllowanceReferenceProvider, removeAllowanceReferenceProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Runs only the constructor phase; a view model built here directly has none of the three
   * analytics members set until something such as AllowanceViewModel_MembersInjector injects them.
   */
  public static AllowanceViewModel newInstance(ConfigRepository configRepository,
      GetSelectedAllowance getSelectedAllowance, RemoveSelectedAllowance removeSelectedAllowance,
      GetPaymentMethod getPaymentMethod, GetAllowanceReference getAllowanceReference,
      SetAllowanceReference setAllowanceReference,
      RemoveAllowanceReference removeAllowanceReference,
      CoroutineContextProvider dispatchers) {
    return new AllowanceViewModel(configRepository, getSelectedAllowance, removeSelectedAllowance, getPaymentMethod, getAllowanceReference, setAllowanceReference, removeAllowanceReference, dispatchers);
  }
}
