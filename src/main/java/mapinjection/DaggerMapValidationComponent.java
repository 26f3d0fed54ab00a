package mapinjection;

import androidx.fragment.app.Fragment;
import app.di3.AppComponent;
import app.factory.NonCachedLocationFlagProvider;
import app.location.permission.LocationActivityResultHelper;
import app.location.permission.LocationErrorHandler;
import app.location.permission.LocationPermissionFlow;
import app.location.permission.ModelProvider;
import app.map.location.CountryMapLocations;
import app.map.location.MapModeToggle;
import app.settings.AppSettingsDispatcher;
import app.userlocation.AndroidLocationWrapper;
import app.userlocation.LocationServiceProd;
import com.renvalio.location.ui.mapvalidation.GlobalMapValidationFragment;
import dagger.internal.Preconditions;
import errordialog.ErrorDialogFactory;
import location.info.LocationLogger;
import validator.AddressLocationValidator;

/**
 * The map validation fragment's component, in the form of Dagger's output: its bindings come from
 * the screen's component (the shared view model factory) and the app component under it; each
 * injection gets new helpers.
 */
public final class DaggerMapValidationComponent {
    private DaggerMapValidationComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private mapvalidationdi.MapValidationComponent mapValidationComponent;

        private Fragment fragment;

        private Builder() {
        }

        public Builder analyticsModule(mapvalidationdi.MapValidationComponent mapValidationComponent) {
            this.mapValidationComponent = Preconditions.checkNotNull(mapValidationComponent);
            return this;
        }

        public Builder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public MapValidationComponent build() {
            Preconditions.checkBuilderRequirement(mapValidationComponent, mapvalidationdi.MapValidationComponent.class);
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new MapValidationComponentImpl(mapValidationComponent, fragment);
        }
    }

    private static final class MapValidationComponentImpl implements MapValidationComponent {
        private final mapvalidationdi.MapValidationComponent mapValidationComponent;

        private final AppComponent appComponent;

        private final Fragment fragment;

        private MapValidationComponentImpl(mapvalidationdi.MapValidationComponent mapValidationComponentParam, Fragment fragmentParam) {
            this.mapValidationComponent = mapValidationComponentParam;
            this.appComponent = mapValidationComponentParam.appComponent();
            this.fragment = fragmentParam;
        }

        private AndroidLocationWrapper createAndroidLocationWrapper() {
            return new AndroidLocationWrapper(Preconditions.checkNotNullFromComponent(appComponent.context()),
                    new LocationLogger(Preconditions.checkNotNullFromComponent(appComponent.kirk())),
                    new NonCachedLocationFlagProvider(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory())));
        }

        private LocationActivityResultHelper createLocationActivityResultHelper() {
            return ModelProvider.create(Preconditions.checkNotNullFromComponent(appComponent.appPreferences()), createAndroidLocationWrapper(),
                    new AppSettingsDispatcher(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()),
                    Preconditions.checkNotNullFromComponent(appComponent.appCoroutineScope()));
        }

        @Override
        public void inject(GlobalMapValidationFragment instance) {
            instance.mapModeBinder = new MapModeToggle();
            instance.locationService = new LocationServiceProd(createAndroidLocationWrapper(),
                    Preconditions.checkNotNullFromComponent(appComponent.appPreferences()));
            instance.boom = ErrorDialogFactory.forContext(fragment.requireContext());
            instance.mapValidationViewModelFactory = mapValidationComponent.mapValidationViewModelFactory();
            instance.addressLocationValidator = new AddressLocationValidator(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
            instance.defaultMapLocationProvider = new CountryMapLocations(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
            instance.locationActivityResultHelper = createLocationActivityResultHelper();
            instance.handleLocationErrorUseCase = new LocationErrorHandler();
            instance.observeLocationErrorUseCase = new LocationPermissionFlow();
        }
    }
}
