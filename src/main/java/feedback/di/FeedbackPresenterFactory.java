/*
 * Produces a FeedbackDirector from an Activity, an AppConfiguration and a LorroviaFeature. get
 * pulls one value from each stored provider and hands them to provideFeedbackPresenter, which
 * delegates to CreateAppSectionUseCase.INSTANCE.create. The factory keeps no instance itself, so
 * any caching must come from a wrapper such as the DoubleCheck used by FeedbackComponentFactory.
 */
package feedback.di;

import android.app.Activity;

import app.feature.LorroviaFeature;
import app.feedback2.FeedbackDirector;
import config.AppConfiguration;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeedbackPresenterFactory implements Factory<FeedbackDirector> {
    private final Provider<Activity> activityProvider;

    private final Provider<AppConfiguration> sessionProvider;

    private final Provider<LorroviaFeature> repositoryProvider;

    public FeedbackPresenterFactory(Provider<Activity> activityProvider, Provider<AppConfiguration> sessionProvider,
                                Provider<LorroviaFeature> repositoryProvider) {
        this.activityProvider = activityProvider;
        this.sessionProvider = sessionProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static FeedbackPresenterFactory create(
    Provider<Activity> activityProvider, Provider<AppConfiguration> sessionProvider,
    Provider<LorroviaFeature> repositoryProvider) {
        return new FeedbackPresenterFactory(activityProvider, sessionProvider, repositoryProvider);
    }

    public static FeedbackDirector provideFeedbackPresenter(Activity activity, AppConfiguration appConfiguration, LorroviaFeature lorroviaFeature) {
        // checkNotNullFromProvides throws a NullPointerException when create returns null, so
        // callers never receive a null director.
        return Preconditions.checkNotNullFromProvides(CreateAppSectionUseCase.INSTANCE.create(activity, appConfiguration, lorroviaFeature));
    }

    @Override
    public FeedbackDirector get() {
        // Providers are read in argument order (activity, then session, then repository), and
        // every get call reads them again.
        return provideFeedbackPresenter(activityProvider.get(), sessionProvider.get(), repositoryProvider.get());
    }
}
