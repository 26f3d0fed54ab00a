package cookies.ui;

import app.analytics2.OptionalTrackingManager;
import app.crashlog.CrashLogger;
import app.feature.DataConsentFeature;

import cookies.usecase.AcceptAllCookiesUseCase;
import cookies.usecase.AcceptRequiredCookiesUseCase;
import cookies.usecase.GetCookiesPreferenceUseCase;
import cookies.usecase.ResetCookiesUseCase;
import cookies.usecase.ShouldShowCookiesDialogUseCase;

import ws0.e_2;

import experiments.ExperimentRepository;

import lv0.a_2;

/**
 * Builds the cookies dialog view model; field names do not match their types, so the types define
 * what each provider carries.
 */
public final class NotificationPrefsViewModelFactory implements e_2<CookiesDialogViewModel>
{
	private final a_2<AcceptAllCookiesUseCase> repositoryProvider;

	private final a_2<AcceptRequiredCookiesUseCase> settingsProvider;

	private final a_2<GetCookiesPreferenceUseCase> preferencesProvider;

	private final a_2<ResetCookiesUseCase> channelProvider;

	private final a_2<CrashLogger> clockProvider;

	private final a_2<ExperimentRepository> formatterProvider;

	private final a_2<ShouldShowCookiesDialogUseCase> dispatcherProvider;

	private final a_2<OptionalTrackingManager> accountProvider;

	private final a_2<DataConsentFeature> localeProvider;

	/**
	 * Argument order must match the view model constructor exactly, since several parameters are
	 * passed positionally.
	 */
	public NotificationPrefsViewModelFactory(final a_2<AcceptAllCookiesUseCase> repositoryProvider, final a_2<AcceptRequiredCookiesUseCase> settingsProvider, final a_2<GetCookiesPreferenceUseCase> preferencesProvider, final a_2<ResetCookiesUseCase> channelProvider, final a_2<CrashLogger> clockProvider, final a_2<ExperimentRepository> formatterProvider, final a_2<ShouldShowCookiesDialogUseCase> dispatcherProvider, final a_2<OptionalTrackingManager> accountProvider, final a_2<DataConsentFeature> localeProvider)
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

	/**
	 * Static entry point that only wraps the providers; nothing is resolved until get().
	 */
	public static NotificationPrefsViewModelFactory create(final a_2<AcceptAllCookiesUseCase> repositoryProvider, final a_2<AcceptRequiredCookiesUseCase> settingsProvider, final a_2<GetCookiesPreferenceUseCase> preferencesProvider, final a_2<ResetCookiesUseCase> channelProvider, final a_2<CrashLogger> clockProvider, final a_2<ExperimentRepository> formatterProvider, final a_2<ShouldShowCookiesDialogUseCase> dispatcherProvider, final a_2<OptionalTrackingManager> accountProvider, final a_2<DataConsentFeature> localeProvider)
	{
		return new NotificationPrefsViewModelFactory(repositoryProvider, settingsProvider, preferencesProvider, channelProvider, clockProvider, formatterProvider, dispatcherProvider, accountProvider, localeProvider);
	}

	/**
	 * Parameter names are misleading; for example, clock is a CrashLogger and locale is a
	 * DataConsentFeature.
	 */
	public static CookiesDialogViewModel newInstance(final AcceptAllCookiesUseCase repository, final AcceptRequiredCookiesUseCase settings, final GetCookiesPreferenceUseCase preferences, final ResetCookiesUseCase channel, final CrashLogger clock, final ExperimentRepository formatter, final ShouldShowCookiesDialogUseCase dispatcher, final OptionalTrackingManager account, final DataConsentFeature locale)
	{
		return new CookiesDialogViewModel(repository, settings, preferences, channel, clock, formatter, dispatcher, account, locale);
	}

	@Override public CookiesDialogViewModel get()
	{
		// Each call resolves all nine providers and returns a new view model.
		return newInstance(repositoryProvider.get(), settingsProvider.get(), preferencesProvider.get(), channelProvider.get(), clockProvider.get(), formatterProvider.get(), dispatcherProvider.get(), accountProvider.get(), localeProvider.get());
	}
}
