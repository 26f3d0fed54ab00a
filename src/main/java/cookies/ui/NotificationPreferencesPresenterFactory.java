package cookies.ui;

import app.country.features.CountryFeatureAvailability;
import app.preferences.marketing.GetMarketingPreferencesChannelsUseCase;
import app.preferences.marketing.SetMarketingPreferencesFromSwitchUseCase;
import notification.tracking.NotificationPreferenceTracker;

import ws0.e_2;

import lv0.a_2;

public final class NotificationPreferencesPresenterFactory implements e_2<NotificationPreferenceComposeViewModel>
{
	/**
	 * This provider supplies country feature availability, not a view model.
	 */
	private final a_2<CountryFeatureAvailability> viewModelProvider;

	private final a_2<GetMarketingPreferencesChannelsUseCase> settingsProvider;

	private final a_2<SetMarketingPreferencesFromSwitchUseCase> formatterProvider;

	private final a_2<NotificationPreferenceTracker> dispatcherProvider;

	/**
	 * Order must stay aligned with the view model constructor: availability, channel getter,
	 * switch setter, tracker.
	 */
	public NotificationPreferencesPresenterFactory(final a_2<CountryFeatureAvailability> viewModelProvider, final a_2<GetMarketingPreferencesChannelsUseCase> settingsProvider, final a_2<SetMarketingPreferencesFromSwitchUseCase> formatterProvider, final a_2<NotificationPreferenceTracker> dispatcherProvider)
	{
		this.viewModelProvider = viewModelProvider;
		this.settingsProvider = settingsProvider;
		this.formatterProvider = formatterProvider;
		this.dispatcherProvider = dispatcherProvider;
	}

	public static NotificationPreferencesPresenterFactory create(final a_2<CountryFeatureAvailability> viewModelProvider, final a_2<GetMarketingPreferencesChannelsUseCase> settingsProvider, final a_2<SetMarketingPreferencesFromSwitchUseCase> formatterProvider, final a_2<NotificationPreferenceTracker> dispatcherProvider)
	{
		return new NotificationPreferencesPresenterFactory(viewModelProvider, settingsProvider, formatterProvider, dispatcherProvider);
	}

	public static NotificationPreferenceComposeViewModel newInstance(final CountryFeatureAvailability viewModel, final GetMarketingPreferencesChannelsUseCase settings, final SetMarketingPreferencesFromSwitchUseCase formatter, final NotificationPreferenceTracker dispatcher)
	{
		return new NotificationPreferenceComposeViewModel(viewModel, settings, formatter, dispatcher);
	}

	@Override public NotificationPreferenceComposeViewModel get()
	{
		// Returns a new view model on every call; no instance is shared between callers.
		return newInstance(viewModelProvider.get(), settingsProvider.get(), formatterProvider.get(), dispatcherProvider.get());
	}
}
