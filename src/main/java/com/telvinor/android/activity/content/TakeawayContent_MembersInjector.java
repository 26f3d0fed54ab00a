/*
 * Sets the config repository, selected-location repository and view-model factory fields on a
 * TakeawayContent for any activity type bounded by TakeawayActivity. The providers are held from
 * construction and queried only inside injectMembers, one get per provider per call. Each value
 * goes to a static setter that assigns the field. The type parameter is only carried through: none
 * of the provider types depend on it, so one injector shape serves every TakeawayContent
 * parameterisation.
 */
package com.telvinor.android.activity.content;

import com.telvinor.android.activity.TakeawayActivity;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakeawayContent_MembersInjector<ActivityType extends TakeawayActivity> implements MembersInjector<TakeawayContent<ActivityType>> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<ViewModelInjectionFactory> viewModelFactoryProvider;

  public TakeawayContent_MembersInjector(Provider<ConfigRepository> configRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<ViewModelInjectionFactory> viewModelFactoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * create declares its own ActivityType, so the caller fixes the activity type at the call site.
   * The injector it returns is otherwise the same as one built with the constructor.
   */
  public static <ActivityType extends TakeawayActivity> MembersInjector<TakeawayContent<ActivityType>> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<ViewModelInjectionFactory> viewModelFactoryProvider) {
    return new TakeawayContent_MembersInjector<ActivityType>(configRepositoryProvider, selectedLocationRepositoryProvider, viewModelFactoryProvider);
  }

  /**
   * Injection runs in the order config, selected location, view-model factory, and a repeated call
   * replaces all three fields.
   */
  @Override
  public void injectMembers(TakeawayContent<ActivityType> instance) {
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectSelectedLocationRepository(instance, selectedLocationRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Each static setter can also be called on its own to set a single field on an existing content
   * object without going through any provider.
   */
  public static <ActivityType extends TakeawayActivity> void injectConfigRepository(
      TakeawayContent<ActivityType> instance, ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static <ActivityType extends TakeawayActivity> void injectSelectedLocationRepository(
      TakeawayContent<ActivityType> instance,
      SelectedLocationRepository selectedLocationRepository) {
    instance.selectedLocationRepository = selectedLocationRepository;
  }

  public static <ActivityType extends TakeawayActivity> void injectViewModelFactory(
      TakeawayContent<ActivityType> instance, ViewModelInjectionFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
