package notificationprefs.factory;

import app.analytics2.OptionalTrackingManager;
import app.crashlog.CrashLogger;

import consent.ConsentScreenTracker;

import cookies.usecase.AcceptAllCookiesUseCase;
import cookies.usecase.AcceptRequiredCookiesUseCase;

import ws0.e_2;

import lv0.a_2;

/**
 * Builds the consent view model; provider names do not match their types, which are authoritative.
 */
public final class NotificationPreferencesModelFactory implements e_2<ConsentViewModel>
{
	private final a_2<AcceptAllCookiesUseCase> repositoryProvider;

	private final a_2<AcceptRequiredCookiesUseCase> settingsProvider;

	private final a_2<CrashLogger> clockProvider;

	private final a_2<ConsentScreenTracker> formatterProvider;

	private final a_2<OptionalTrackingManager> dispatcherProvider;

	/**
	 * Argument order must match the ConsentViewModel constructor, since the parameters are passed
	 * positionally.
	 */
	public NotificationPreferencesModelFactory(final a_2<AcceptAllCookiesUseCase> repositoryProvider, final a_2<AcceptRequiredCookiesUseCase> settingsProvider, final a_2<CrashLogger> clockProvider, final a_2<ConsentScreenTracker> formatterProvider, final a_2<OptionalTrackingManager> dispatcherProvider)
	{
		this.repositoryProvider = repositoryProvider;
		this.settingsProvider = settingsProvider;
		this.clockProvider = clockProvider;
		this.formatterProvider = formatterProvider;
		this.dispatcherProvider = dispatcherProvider;
	}

	public static NotificationPreferencesModelFactory create(final a_2<AcceptAllCookiesUseCase> repositoryProvider, final a_2<AcceptRequiredCookiesUseCase> settingsProvider, final a_2<CrashLogger> clockProvider, final a_2<ConsentScreenTracker> formatterProvider, final a_2<OptionalTrackingManager> dispatcherProvider)
	{
		return new NotificationPreferencesModelFactory(repositoryProvider, settingsProvider, clockProvider, formatterProvider, dispatcherProvider);
	}

	public static ConsentViewModel newInstance(final AcceptAllCookiesUseCase repository, final AcceptRequiredCookiesUseCase settings, final CrashLogger clock, final ConsentScreenTracker formatter, final OptionalTrackingManager dispatcher)
	{
		return new ConsentViewModel(repository, settings, clock, formatter, dispatcher);
	}

	@Override public ConsentViewModel get()
	{
		// Resolves all five providers on every call and returns a new instance.
		return newInstance(repositoryProvider.get(), settingsProvider.get(), clockProvider.get(), formatterProvider.get(), dispatcherProvider.get());
	}
}
