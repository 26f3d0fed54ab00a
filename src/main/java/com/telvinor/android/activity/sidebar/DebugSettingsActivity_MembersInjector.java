/*
 * Writes a ViewModelInjectionFactory and a TakeawayConfiguration into a DebugSettingsActivity,
 * taking each from a provider stored at construction. On every call, injectMembers fetches both
 * values and hands them to the two static setters, which only assign.
 */
package com.telvinor.android.activity.sidebar;

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DebugSettingsActivity_MembersInjector implements MembersInjector<DebugSettingsActivity> {
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  // Providers are kept as given; a null one is not detected until injectMembers calls get on it.
  public DebugSettingsActivity_MembersInjector(Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    this.factoryProvider = factoryProvider;
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
  }

  public static MembersInjector<DebugSettingsActivity> create(
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    return new DebugSettingsActivity_MembersInjector(factoryProvider, takeawayConfigurationProvider);
  }

  // The factory is fetched and set before the configuration. If the first get throws, neither
  // field changes.
  @Override
  public void injectMembers(DebugSettingsActivity instance) {
    injectFactory(instance, factoryProvider.get());
    injectTakeawayConfiguration(instance, takeawayConfigurationProvider.get());
  }

  // Plain assignment with no null check; calling it again replaces the earlier factory.
  public static void injectFactory(DebugSettingsActivity instance,
      ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  public static void injectTakeawayConfiguration(DebugSettingsActivity instance,
      TakeawayConfiguration takeawayConfiguration) {
    instance.takeawayConfiguration = takeawayConfiguration;
  }
}
