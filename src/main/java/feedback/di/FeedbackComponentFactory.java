/*
 * Builds a dependency-injection component that fills a LorroviaFeedbackActivity's fields from an
 * AppComponent and the current Activity. A caller takes a builder, supplies both the AppComponent
 * and the Activity, then calls build; the component wires its providers in initialize. On inject,
 * it hands the activity a crash logger, a FeedbackDirector, an AppConfiguration and an app
 * component config. The FeedbackDirector is created on first use and reused for the component's
 * lifetime, while the other three values are requested from the AppComponent on every injection.
 */
package feedback.di;

import android.app.Activity;

import app.di3.AppComponent;
import app.feature.LorroviaFeature;
import app.feedback2.FeedbackDirector;
import app.lorrovia.FeedbackActivityInjector;
import com.renvalio.feedback.LorroviaFeedbackActivity;
import config.AppConfiguration;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FeedbackComponentFactory {
    /**
     * Each call returns a new, empty builder, so components built from separate builders share no
     * FeedbackDirector.
     */
    public static FeedbackComponent.FeedbackComponentBuilder builder() {
        return new Builder();
    }

    private static final class Builder implements FeedbackComponent.FeedbackComponentBuilder {
        private AppComponent appModule;

        private Activity activity;

        @Override
        public FeedbackComponent build() {
            // Both setters must run before build: checkBuilderRequirement throws an
            // IllegalStateException naming the unset type, and AppComponent is checked first.
            Preconditions.checkBuilderRequirement(appModule, AppComponent.class);
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new FeedbackComponentImpl(appModule, activity);
        }

        @Override
        public Builder activity(Activity activity) {
            // Null is rejected here with a NullPointerException rather than at build time; calling
            // the setter again replaces the earlier activity.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public Builder appModule(AppComponent appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }

    /**
     * Holds the AppComponent for direct lookups during injection and a set of providers that feed
     * FeedbackPresenterFactory.
     */
    private static final class FeedbackComponentImpl implements FeedbackComponent {
        private final FeedbackComponentImpl self = this;

        private Provider<Activity> activityProvider;

        private Provider<AppConfiguration> sessionProvider;

        private Provider<LorroviaFeature> repositoryProvider;

        private Provider<FeedbackDirector> feedbackPresenterProvider;

        private final AppComponent appModule;

        private FeedbackComponentImpl(AppComponent appComponent, Activity activityParam) {

            this.appModule = appComponent;
            initialize(appComponent, activityParam);
        }

        /**
         * Order matters: the activity, session and repository providers must be assigned before
         * FeedbackPresenterFactory.create receives them, or it would capture null providers.
         */
        private void initialize(final AppComponent appModule, final Activity activityParam) {
            this.activityProvider = InstanceFactory.create(activityParam);
            this.sessionProvider = new SessionProvider(appModule);
            this.repositoryProvider = new RepositoryProvider(appModule);
            // DoubleCheck wraps the factory so that the first get creates one FeedbackDirector and
            // every later get on this component returns that same instance.
            this.feedbackPresenterProvider = DoubleCheck.provider(FeedbackPresenterFactory.create(activityProvider, sessionProvider, repositoryProvider));
        }

        /**
         * Each call reads crashLogger, appConfiguration and appComponentConfig from the
         * AppComponent again, and checkNotNullFromComponent throws a NullPointerException if any
         * is null; the director comes from the cached provider.
         */
        private LorroviaFeedbackActivity injectFeedbackActivity(LorroviaFeedbackActivity instance) {
            FeedbackActivityInjector.injectCrashLogger(instance, Preconditions.checkNotNullFromComponent(appModule.crashLogger()));
            FeedbackActivityInjector.injectLorroviaDirector(instance, feedbackPresenterProvider.get());
            FeedbackActivityInjector.injectAppConfiguration(instance, Preconditions.checkNotNullFromComponent(appModule.appConfiguration()));
            FeedbackActivityInjector.injectAppComponentConfig(instance, Preconditions.checkNotNullFromComponent(appModule.appComponentConfig()));
            return instance;
        }

        @Override
        public void inject(LorroviaFeedbackActivity feedbackActivity) {
            injectFeedbackActivity(feedbackActivity);
        }

        /**
         * Adapts AppComponent.appConfiguration to a Provider without caching: each get asks the
         * AppComponent again and fails on null.
         */
        private static final class SessionProvider implements Provider<AppConfiguration> {
            private final AppComponent appModule;

            SessionProvider(final AppComponent appModule) {
                this.appModule = appModule;
            }

            @Override
            public AppConfiguration get() {
                return Preconditions.checkNotNullFromComponent(appModule.appConfiguration());
            }
        }

        /**
         * Same pattern as SessionProvider but for feedbackRepository, supplying the
         * LorroviaFeature that FeedbackPresenterFactory passes on.
         */
        private static final class RepositoryProvider implements Provider<LorroviaFeature> {
            private final AppComponent appModule;

            RepositoryProvider(AppComponent appComponent) {
                this.appModule = appComponent;
            }

            @Override
            public LorroviaFeature get() {
                return Preconditions.checkNotNullFromComponent(appModule.feedbackRepository());
            }
        }
    }
}
