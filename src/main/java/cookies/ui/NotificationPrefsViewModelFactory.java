/*
 * Builds a CookiesDialogViewModel from nine providers in the Dagger Factory style. create wraps
 * the providers, get resolves one value from each, and newInstance hands them to the view model
 * constructor in a fixed order. The nine inputs are: the accept-all, accept-required,
 * get-preference, reset and should-show cookie use cases, a CrashLogger, an ExperimentRepository,
 * an OptionalTrackingManager and a DataConsentFeature.
 */
package cookies.ui;

import app.analytics2.OptionalTrackingManager;
import app.crashlog.CrashLogger;
import app.feature.DataConsentFeature;

import cookies.usecase.AcceptAllCookiesUseCase;
import cookies.usecase.AcceptRequiredCookiesUseCase;
import cookies.usecase.GetCookiesPreferenceUseCase;
import cookies.usecase.ResetCookiesUseCase;
import cookies.usecase.ShouldShowCookiesDialogUseCase;

import dagger.internal.Factory;

import cookies.tracking.ExperimentRepository;

import javax.inject.Provider;

public final class NotificationPrefsViewModelFactory implements Factory<CookiesDialogViewModel>
{
	/**
	 * Field and parameter names do not describe their types. For example, clockProvider yields the
	 * CrashLogger, formatterProvider the ExperimentRepository, dispatcherProvider
	 * ShouldShowCookiesDialogUseCase, accountProvider OptionalTrackingManager and localeProvider
	 * DataConsentFeature; go by the declared types.
	 */
	private final Provider<AcceptAllCookiesUseCase> repositoryProvider;

	private final Provider<AcceptRequiredCookiesUseCase> settingsProvider;

	private final Provider<GetCookiesPreferenceUseCase> preferencesProvider;

	private final Provider<ResetCookiesUseCase> channelProvider;

	private final Provider<CrashLogger> clockProvider;

	private final Provider<ExperimentRepository> formatterProvider;

	private final Provider<ShouldShowCookiesDialogUseCase> dispatcherProvider;

	private final Provider<OptionalTrackingManager> accountProvider;

	private final Provider<DataConsentFeature> localeProvider;

	/**
	 * Only stores the nine providers, so nothing is resolved or constructed until get is called.
	 */
	public NotificationPrefsViewModelFactory(final Provider<AcceptAllCookiesUseCase> repositoryProvider, final Provider<AcceptRequiredCookiesUseCase> settingsProvider, final Provider<GetCookiesPreferenceUseCase> preferencesProvider, final Provider<ResetCookiesUseCase> channelProvider, final Provider<CrashLogger> clockProvider, final Provider<ExperimentRepository> formatterProvider, final Provider<ShouldShowCookiesDialogUseCase> dispatcherProvider, final Provider<OptionalTrackingManager> accountProvider, final Provider<DataConsentFeature> localeProvider)
	{
		this.repositoryProvider = repositoryProvider;
		this.settingsProvider = settingsProvider;
		this.preferencesProvider = preferencesProvider;
		this.channelProvider = channelProvider;
		this.clockProvider = clockProvider;
		this.formatterProvider = formatterProvider;
		this.dispatcherProvider = dispatcherProvider;
		this.accountProvider = accountProvider;
		this.localeProvider = localeProvider;
	}

	public static NotificationPrefsViewModelFactory create(final Provider<AcceptAllCookiesUseCase> repositoryProvider, final Provider<AcceptRequiredCookiesUseCase> settingsProvider, final Provider<GetCookiesPreferenceUseCase> preferencesProvider, final Provider<ResetCookiesUseCase> channelProvider, final Provider<CrashLogger> clockProvider, final Provider<ExperimentRepository> formatterProvider, final Provider<ShouldShowCookiesDialogUseCase> dispatcherProvider, final Provider<OptionalTrackingManager> accountProvider, final Provider<DataConsentFeature> localeProvider)
	{
		return new NotificationPrefsViewModelFactory(repositoryProvider, settingsProvider, preferencesProvider, channelProvider, clockProvider, formatterProvider, dispatcherProvider, accountProvider, localeProvider);
	}

	/**
	 * Positional pass-through: the i-th parameter goes to the i-th constructor argument.
	 * Reordering either list breaks the mapping, and the compiler catches this only where the
	 * swapped types differ.
	 */
	public static CookiesDialogViewModel newInstance(final AcceptAllCookiesUseCase repository, final AcceptRequiredCookiesUseCase settings, final GetCookiesPreferenceUseCase preferences, final ResetCookiesUseCase channel, final CrashLogger clock, final ExperimentRepository formatter, final ShouldShowCookiesDialogUseCase dispatcher, final OptionalTrackingManager account, final DataConsentFeature locale)
	{
		return new CookiesDialogViewModel(repository, settings, preferences, channel, clock, formatter, dispatcher, account, locale);
	}

	/**
	 * Each call resolves all nine providers in order and returns a new CookiesDialogViewModel
	 * rather than reusing an earlier one.
	 */
	@Override public CookiesDialogViewModel get()
	{
		return newInstance(repositoryProvider.get(), settingsProvider.get(), preferencesProvider.get(), channelProvider.get(), clockProvider.get(), formatterProvider.get(), dispatcherProvider.get(), accountProvider.get(), localeProvider.get());
	}
}
