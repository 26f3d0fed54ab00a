package mapvalidationdi;

import app.di3.AppComponent;
import app.location3.MapAnalytics;
import app.map.location.CountryMapLocations;
import app.map.location.MapArgumentsParser;
import com.renvalio.location.ui.mapvalidation.MapValidationActivity;
import cyridor.CyriDorMapper;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import location.validation.MapValidationViewModelFactory;
import validator.AddressLocationValidator;

/**
 * The map validation screen's component, in the form of Dagger's output: built from the activity
 * and the app component; the view model factory is made once per component, from the screen's
 * intent.
 */
public final class MapValidationComponentFactory {
    private MapValidationComponentFactory() {
    }

    public static Factory factory() {
        return new Factory();
    }

    public static final class Factory {
        public Builder builder(MapValidationActivity activity) {
            return new Builder(Preconditions.checkNotNull(activity));
        }
    }

    public static final class Builder {
        private final MapValidationActivity activity;

        private AppComponent appComponent;

        private Builder(MapValidationActivity activity) {
            this.activity = activity;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public MapValidationComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new MapValidationComponentImpl(appComponent, activity);
        }
    }

    private static final class MapValidationComponentImpl implements MapValidationComponent {
        private final AppComponent appComponent;

        private final MapValidationActivity activity;

        private Provider<MapValidationViewModelFactory> mapValidationViewModelFactoryProvider;

        private MapValidationComponentImpl(AppComponent appComponentParam, MapValidationActivity activityParam) {
            this.appComponent = appComponentParam;
            this.activity = activityParam;
            this.mapValidationViewModelFactoryProvider = dagger.internal.SingleCheck.provider(this::createMapValidationViewModelFactory);
        }

        private CountryMapLocations createCountryMapLocations() {
            return new CountryMapLocations(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
        }

        private MapValidationViewModelFactory createMapValidationViewModelFactory() {
            return new MapValidationViewModelFactory(
                    new AddressLocationValidator(Preconditions.checkNotNullFromComponent(appComponent.countryCode())),
                    new CyriDorMapper(), createCountryMapLocations(),
                    new MapAnalytics(Preconditions.checkNotNullFromComponent(appComponent.analyticsListener())),
                    Preconditions.checkNotNullFromComponent(appComponent.pinnedConsumerAddressRepository()),
                    Preconditions.checkNotNullFromComponent(appComponent.countryCode()),
                    new MapArgumentsParser(createCountryMapLocations()).parseArguments(activity.getIntent()));
        }

        @Override
        public void inject(MapValidationActivity activity) {
            activity.mapValidationViewModelFactory = mapValidationViewModelFactoryProvider.get();
        }

        @Override
        public MapValidationViewModelFactory mapValidationViewModelFactory() {
            return mapValidationViewModelFactoryProvider.get();
        }

        @Override
        public AppComponent appComponent() {
            return appComponent;
        }
    }
}
