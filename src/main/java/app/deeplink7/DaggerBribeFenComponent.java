package app.deeplink7;

import android.app.Activity;
import app.deeplink.DeepLinkRegistry;
import app.deeplink.injection.BribeFenInjector;
import app.di3.AppComponent;
import app.variant.VariantDrawableSelector;
import com.renvalio.app.deeplink_tester.BribeFenActivity;
import config.CountryCode;
import dagger.internal.Preconditions;

/**
 * Hand-kept in the style of Dagger's output: the deep link tester's graph, from the app component.
 */
public final class DaggerBribeFenComponent {

    public static BribeFenComponent.Builder builder() {
        return new Builder();
    }

    private static final class Builder implements BribeFenComponent.Builder {
        private AppComponent appComponent;

        private Activity activity;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public BribeFenComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new BribeFenComponentImpl(appComponent);
        }
    }

    private static final class BribeFenComponentImpl implements BribeFenComponent {
        private final AppComponent appComponent;

        private BribeFenComponentImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(BribeFenActivity instance) {
            CountryCode countryCode = Preconditions.checkNotNullFromComponent(appComponent.countryCode());
            BribeFenInjector.injectNavigator(instance, countryCode);
            BribeFenInjector.injectDeepLinkHandler(instance, new DeepLinkRegistry(countryCode));
            BribeFenInjector.injectCrashReporter(instance, new VariantDrawableSelector(Preconditions.checkNotNullFromComponent(appComponent.appConfiguration())));
        }
    }
}
