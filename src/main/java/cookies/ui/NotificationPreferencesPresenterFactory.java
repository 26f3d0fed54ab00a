/*
 * Builds a NotificationPreferenceComposeViewModel from four providers in the Dagger Factory style.
 * create wraps the providers in a new factory, get pulls one value from each provider, and
 * newInstance passes those values to the constructor. newInstance can also be called directly with
 * ready-made values, bypassing the providers.
 */
package cookies.ui;

import app.country.features.CountryFeatureAvailability;
import app.preferences.marketing.GetMarketingPreferencesChannelsUseCase;
import app.preferences.marketing.SetMarketingPreferencesFromSwitchUseCase;
import notification.tracking.NotificationPreferenceTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationPreferencesPresenterFactory implements Factory<NotificationPreferenceComposeViewModel>
{
	/**
	 * The field names do not describe what they hold: viewModelProvider yields
	 * CountryFeatureAvailability, settingsProvider the channel-reading use case, formatterProvider
	 * the switch-setting use case, and dispatcherProvider the tracker.
	 */
	private final Provider<CountryFeatureAvailability> viewModelProvider;

	private final Provider<GetMarketingPreferencesChannelsUseCase> settingsProvider;

	private final Provider<SetMarketingPreferencesFromSwitchUseCase> formatterProvider;

	private final Provider<NotificationPreferenceTracker> dispatcherProvider;

	/**
	 * Only stores the providers and calls none of them, so no dependency is created until get
	 * runs.
	 */
	public NotificationPreferencesPresenterFactory(final Provider<CountryFeatureAvailability> viewModelProvider, final Provider<GetMarketingPreferencesChannelsUseCase> settingsProvider, final Provider<SetMarketingPreferencesFromSwitchUseCase> formatterProvider, final Provider<NotificationPreferenceTracker> dispatcherProvider)
	{
		this.viewModelProvider = viewModelProvider;
		this.settingsProvider = settingsProvider;
		this.formatterProvider = formatterProvider;
		this.dispatcherProvider = dispatcherProvider;
	}

	public static NotificationPreferencesPresenterFactory create(final Provider<CountryFeatureAvailability> viewModelProvider, final Provider<GetMarketingPreferencesChannelsUseCase> settingsProvider, final Provider<SetMarketingPreferencesFromSwitchUseCase> formatterProvider, final Provider<NotificationPreferenceTracker> dispatcherProvider)
	{
		return new NotificationPreferencesPresenterFactory(viewModelProvider, settingsProvider, formatterProvider, dispatcherProvider);
	}

	/**
	 * Argument order must match the view model constructor's order, because every parameter has a
	 * different type and is passed through positionally.
	 */
	public static NotificationPreferenceComposeViewModel newInstance(final CountryFeatureAvailability viewModel, final GetMarketingPreferencesChannelsUseCase settings, final SetMarketingPreferencesFromSwitchUseCase formatter, final NotificationPreferenceTracker dispatcher)
	{
		return new NotificationPreferenceComposeViewModel(viewModel, settings, formatter, dispatcher);
	}

	/**
	 * Builds a new view model on every call, calling get once on each of the four providers, in
	 * constructor order.
	 */
	@Override public NotificationPreferenceComposeViewModel get()
	{
		return newInstance(viewModelProvider.get(), settingsProvider.get(), formatterProvider.get(), dispatcherProvider.get());
	}
}
