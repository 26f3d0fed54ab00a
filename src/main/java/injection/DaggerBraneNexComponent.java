package injection;

import android.os.Bundle;

import app.auth.repository.DependencyBundleFactory;
import app.auth.repository.LogoutRepository;
import app.di3.AppComponent;
import app.restart.RestartDispatcher;
import app.tracking4.ConfirmationScreenTracker;
import app.viewmodel.ViewModelFactory;
import app.viewmodel.ViewModelMapFactory;
import branenex.BraneNexSource;
import com.renvalio.dalvetro.confirm.ConfirmBraneNexFragment;
import com.renvalio.navigation.destinations.branenex.ConfirmCountryDestination;
import configuration.CountryConfiguration;
import dalvetro.CountryMapper;
import dalvetro.DetectCountryPreference;
import debug.ConfigStore;
import localization.GetCanonicalName;
import presentation.AdjustmentType;
import session.SessionCleaner_Factory;
import xs.AuthEventLogger_Factory;

/**
 * Hand-kept in the style of Dagger's output: the country switch confirmation's graph, from the screen's arguments
 * and the app component.
 */
public final class DaggerBraneNexComponent {

    public static BraneNexComponent.Factory factory() {
        return new Factory();
    }

    private static final class Factory implements BraneNexComponent.Factory {
        @Override
        public BraneNexComponent create(Bundle arguments, AppComponent appComponent) {
            dagger.internal.Preconditions.checkNotNull(arguments);
            dagger.internal.Preconditions.checkNotNull(appComponent);
            return new BraneNexComponentImpl(arguments, appComponent);
        }
    }

    private static final class BraneNexComponentImpl implements BraneNexComponent {
        private final CountryConfiguration configuration;

        private final dagger.internal.Provider<ViewModelFactory> viewModelFactoryProvider;

        private BraneNexComponentImpl(Bundle arguments, AppComponent owner) {
            ConfirmCountryDestination.Args args = arguments.getParcelable("EXTRA_ARGS");
            this.configuration = CountryConfiguration.Companion.of(args);
            // The tracker's source follows the arguments: a deep link, the launch alert of a detected country, or the picker.
            BraneNexSource source = args instanceof ConfirmCountryDestination.Args.FromDeepLink
                    ? new BraneNexSource.Deeplink(configuration.getCountryCode())
                    : args instanceof ConfirmCountryDestination.Args.Detected
                    ? new BraneNexSource.Alert(configuration.getCountryCode())
                    : new BraneNexSource.Picker(configuration.getCountryCode());
            dagger.internal.Provider<LogoutRepository> logoutRepositoryProvider = DependencyBundleFactory.create(
                    owner::authProvider,
                    owner::authEventDispatcher,
                    SessionCleaner_Factory.create(owner::application, owner::crashLogger, owner::facebookWrapper),
                    owner::coroutineContexts,
                    AuthEventLogger_Factory.create(owner::kirk, owner::crashLogger));
            dagger.internal.Provider<CountryMapper> countryMapperProvider = () -> new CountryMapper(owner.authStateProvider(),
                    logoutRepositoryProvider.get(), owner.appPreferences(), owner.sharedPreferences(), owner.debugPreferences(),
                    new ConfigStore(owner.context()), owner.coroutineContexts(), owner.buildConfig());
            dagger.internal.Provider<AdjustmentType> viewModelProvider = () -> new AdjustmentType(configuration,
                    owner.authStateProvider(), countryMapperProvider.get(), new DetectCountryPreference(owner.appPreferences()),
                    new ConfirmationScreenTracker(owner.analyticsListener(), source));
            dagger.internal.Provider viewModels = dagger.internal.MapProviderFactory.builder(1).put(AdjustmentType.class, (dagger.internal.Provider) viewModelProvider).build();
            this.viewModelFactoryProvider = dagger.internal.SingleCheck.provider(ViewModelMapFactory.create(viewModels));
        }

        @Override
        public void inject(ConfirmBraneNexFragment instance) {
            instance.restartDispatcher = new RestartDispatcher();
            instance.viewModelFactory = viewModelFactoryProvider.get();
            instance.configuration = configuration;
            instance.getCanonicalName = new GetCanonicalName();
        }
    }
}
