/*
 * Builds DeliveryAddressViewModel objects for dependency injection. It holds thirteen providers.
 * get() pulls the first ten and passes them in constructor order through newInstance to build the
 * view model. It then pulls the last three analytics providers and hands each value to
 * BaseViewModel_MembersInjector for the instance it has just built. create wraps the providers in
 * a new factory, while newInstance builds the view model from ready values and skips that second
 * step.
 */
package com.telvinor.android.checkout.deliveryaddress;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.checkout.deliveryaddress.mapper.UserAddressUiMapper;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryAddress;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryNote;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SaveDeliveryAddress;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SetDeliveryNote;
import com.telvinor.android.repositories.addresses.AddressFormatter;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.GetUserAddresses;
import com.telvinor.android.usecase.IsLoggedIn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryAddressViewModel_Factory implements Factory<DeliveryAddressViewModel> {
  /**
   * Each Provider field is read only inside get(), so every get() call asks each provider again.
   * Whether that yields a fresh or a shared object depends on how the provider was bound.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<GetDeliveryAddress> getDeliveryAddressProvider;

  private final Provider<SaveDeliveryAddress> saveDeliveryAddressProvider;

  private final Provider<GetUserAddresses> getUserAddressesProvider;

  private final Provider<IsLoggedIn> isLoggedInProvider;

  private final Provider<AddressFormatter> formatAddressProvider;

  private final Provider<UserAddressUiMapper> userAddressUiMapperProvider;

  private final Provider<GetDeliveryNote> getDeliveryNoteProvider;

  private final Provider<SetDeliveryNote> setDeliveryNoteProvider;

  /**
   * This is the last of the ten constructor arguments, and the three providers below it never
   * reach the constructor.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * This value feeds member injection rather than the constructor, so it is not yet available
   * while the DeliveryAddressViewModel constructor runs.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is created until get()
   * runs. A null provider is accepted here and only surfaces as a NullPointerException when get()
   * dereferences it.
   */
  public DeliveryAddressViewModel_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetDeliveryAddress> getDeliveryAddressProvider,
      Provider<SaveDeliveryAddress> saveDeliveryAddressProvider,
      Provider<GetUserAddresses> getUserAddressesProvider,
      Provider<IsLoggedIn> isLoggedInProvider,
      Provider<AddressFormatter> formatAddressProvider,
      Provider<UserAddressUiMapper> userAddressUiMapperProvider,
      Provider<GetDeliveryNote> getDeliveryNoteProvider,
      Provider<SetDeliveryNote> setDeliveryNoteProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.getDeliveryAddressProvider = getDeliveryAddressProvider;
    this.saveDeliveryAddressProvider = saveDeliveryAddressProvider;
    this.getUserAddressesProvider = getUserAddressesProvider;
    this.isLoggedInProvider = isLoggedInProvider;
    this.formatAddressProvider = formatAddressProvider;
    this.userAddressUiMapperProvider = userAddressUiMapperProvider;
    this.getDeliveryNoteProvider = getDeliveryNoteProvider;
    this.setDeliveryNoteProvider = setDeliveryNoteProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public DeliveryAddressViewModel get() {
    // Calls the ten constructor providers left to right in argument order, so if one throws, the
    // later ones are never called and no instance is built. Example: if isLoggedInProvider fails,
    // the formatter, mapper, note and dispatcher providers are never asked.
    DeliveryAddressViewModel instance = newInstance(configRepositoryProvider.get(), getDeliveryAddressProvider.get(), saveDeliveryAddressProvider.get(), getUserAddressesProvider.get(), isLoggedInProvider.get(), formatAddressProvider.get(), userAddressUiMapperProvider.get(), getDeliveryNoteProvider.get(), setDeliveryNoteProvider.get(), dispatchersProvider.get());
    // Runs only after construction has succeeded. The analytics values are handed over in title,
    // screen name, tracking order, so the view model constructor cannot rely on them.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    // A new instance comes back on each get() call, because newInstance always runs the
    // constructor and this factory caches nothing.
    return instance;
  }

  /**
   * Static equivalent of the constructor that returns a new factory on each call. The thirteen
   * providers must be passed in the same order as the constructor takes them.
   */
  public static DeliveryAddressViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetDeliveryAddress> getDeliveryAddressProvider,
      Provider<SaveDeliveryAddress> saveDeliveryAddressProvider,
      Provider<GetUserAddresses> getUserAddressesProvider,
      Provider<IsLoggedIn> isLoggedInProvider,
      Provider<AddressFormatter> formatAddressProvider,
      Provider<UserAddressUiMapper> userAddressUiMapperProvider,
      Provider<GetDeliveryNote> getDeliveryNoteProvider,
      Provider<SetDeliveryNote> setDeliveryNoteProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new DeliveryAddressViewModel_Factory(configRepositoryProvider, getDeliveryAddressProvider, saveDeliveryAddressProvider, getUserAddressesProvider, isLoggedInProvider, formatAddressProvider, userAddressUiMapperProvider, getDeliveryNoteProvider, setDeliveryNoteProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Builds the view model from ready values, with no providers involved, and skips member
   * injection. A caller using it directly gets an instance whose three analytics members are not
   * injected unless a DeliveryAddressViewModel_MembersInjector is applied afterward.
   */
  public static DeliveryAddressViewModel newInstance(ConfigRepository configRepository,
      GetDeliveryAddress getDeliveryAddress, SaveDeliveryAddress saveDeliveryAddress,
      GetUserAddresses getUserAddresses, IsLoggedIn isLoggedIn, AddressFormatter formatAddress,
      UserAddressUiMapper userAddressUiMapper, GetDeliveryNote getDeliveryNote,
      SetDeliveryNote setDeliveryNote, CoroutineContextProvider dispatchers) {
    return new DeliveryAddressViewModel(configRepository, getDeliveryAddress, saveDeliveryAddress, getUserAddresses, isLoggedIn, formatAddress, userAddressUiMapper, getDeliveryNote, setDeliveryNote, dispatchers);
  }
}
