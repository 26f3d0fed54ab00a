/*
 * Builds a ConsentViewModel from five providers in the Dagger Factory style. create wraps the
 * providers, get resolves one value from each, and newInstance passes them to the constructor in
 * order. The inputs are the accept-all and accept-required cookie use cases, a CrashLogger, a
 * ConsentScreenTracker and an OptionalTrackingManager.
 */
package notificationprefs.factory;

import app.analytics2.OptionalTrackingManager;
import app.crashlog.CrashLogger;

import consent.ConsentScreenTracker;

import cookies.usecase.AcceptAllCookiesUseCase;
import cookies.usecase.AcceptRequiredCookiesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationPreferencesModelFactory implements Factory<ConsentViewModel>
{
	/**
	 * Names do not describe types: clockProvider yields the CrashLogger, formatterProvider the
	 * ConsentScreenTracker, and dispatcherProvider the OptionalTrackingManager.
	 */
	private final Provider<AcceptAllCookiesUseCase> repositoryProvider;

	private final Provider<AcceptRequiredCookiesUseCase> settingsProvider;

	private final Provider<CrashLogger> clockProvider;

	private final Provider<ConsentScreenTracker> formatterProvider;

	private final Provider<OptionalTrackingManager> dispatcherProvider;

	/**
	 * Stores the providers without calling them; dependencies are only created inside get.
	 */
	public NotificationPreferencesModelFactory(final Provider<AcceptAllCookiesUseCase> repositoryProvider, final Provider<AcceptRequiredCookiesUseCase> settingsProvider, final Provider<CrashLogger> clockProvider, final Provider<ConsentScreenTracker> formatterProvider, final Provider<OptionalTrackingManager> dispatcherProvider)
	{
		this.repositoryProvider = repositoryProvider;
		this.settingsProvider = settingsProvider;
		this.clockProvider = clockProvider;
		this.formatterProvider = formatterProvider;
		this.dispatcherProvider = dispatcherProvider;
	}

	public static NotificationPreferencesModelFactory create(final Provider<AcceptAllCookiesUseCase> repositoryProvider, final Provider<AcceptRequiredCookiesUseCase> settingsProvider, final Provider<CrashLogger> clockProvider, final Provider<ConsentScreenTracker> formatterProvider, final Provider<OptionalTrackingManager> dispatcherProvider)
	{
		return new NotificationPreferencesModelFactory(repositoryProvider, settingsProvider, clockProvider, formatterProvider, dispatcherProvider);
	}

	/**
	 * Arguments are forwarded positionally to ConsentViewModel, so this order must track the
	 * constructor's.
	 */
	public static ConsentViewModel newInstance(final AcceptAllCookiesUseCase repository, final AcceptRequiredCookiesUseCase settings, final CrashLogger clock, final ConsentScreenTracker formatter, final OptionalTrackingManager dispatcher)
	{
		return new ConsentViewModel(repository, settings, clock, formatter, dispatcher);
	}

	/**
	 * Every call resolves all five providers and returns a new ConsentViewModel.
	 */
	@Override public ConsentViewModel get()
	{
		return newInstance(repositoryProvider.get(), settingsProvider.get(), clockProvider.get(), formatterProvider.get(), dispatcherProvider.get());
	}
}
