package app.factories;

import auth.AuthStateProvider;
import coroutines.CoroutineContexts;
import app.factory.third.MessagingFeature;
import app.factory.third.MessagingFeatureEnabled;
import app.session.SessionDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implementation of the factory for ZendeskViewModel objects.
 */
public final class DependenciesFactory implements Factory<ZendeskViewModel> {

    /**
     * Get a new factory instance.
     *
     * @param contextProvider Provider for ZendeskMessagingRouter objects.
     * @param firstProvider Provider for MessagingFeature objects.
     * @param secondProvider Provider for MessagingFeatureEnabled objects.
     * @param thirdProvider Provider for SessionDataSource objects.
     * @param fourthProvider Provider for AuthStateProvider objects.
     * @param fifthProvider Provider for CoroutineContexts objects.
     * @return new instance.
     */
    public static DependenciesFactory create(
        final Provider<ZendeskMessagingRouter> contextProvider,
        final Provider<MessagingFeature> firstProvider,
        final Provider<MessagingFeatureEnabled> secondProvider,
        final Provider<SessionDataSource> thirdProvider,
        final Provider<AuthStateProvider> fourthProvider,
        final Provider<CoroutineContexts> fifthProvider
    ) {
        // Creating the factory only stores the providers; no dependency is built until get() runs,
        // so this is cheap and can be done before the graph is ready.
        return new DependenciesFactory(
            contextProvider,
            firstProvider,
            secondProvider,
            thirdProvider,
            fourthProvider,
            fifthProvider
        );
    }

    /**
     * Create a new ZendeskViewModel object.
     *
     * @param contextProvider ZendeskMessagingRouter instance.
     * @param firstProvider MessagingFeature instance.
     * @param secondProvider MessagingFeatureEnabled instance.
     * @param thirdProvider SessionDataSource instance.
     * @param fourthProvider AuthStateProvider instance.
     * @param fifthProvider CoroutineContexts instance.
     * @return new instance.
     */
    public static ZendeskViewModel createDependencies(
        final ZendeskMessagingRouter contextProvider,
        final MessagingFeature firstProvider,
        final MessagingFeatureEnabled secondProvider,
        final SessionDataSource thirdProvider,
        final AuthStateProvider fourthProvider,
        final CoroutineContexts fifthProvider
    ) {
        // Argument order is positional and must match the ZendeskViewModel constructor exactly;
        // the numbered parameter names carry no meaning, so swapping two of them with compatible
        // types would compile and silently miswire dependencies.
        return new ZendeskViewModel(
            contextProvider,
            firstProvider,
            secondProvider,
            thirdProvider,
            fourthProvider,
            fifthProvider
        );
    }

    /**
     * Get a new ZendeskViewModel object.
     *
     * @return new instance.
     */
    @Override
    public ZendeskViewModel get() {
        // All six providers are resolved in field order on each get(), producing a fresh view
        // model each time; a provider that throws stops the later ones from being called.
        return createDependencies(
            contextProvider.get(),
            firstProvider.get(),
            secondProvider.get(),
            thirdProvider.get(),
            fourthProvider.get(),
            fifthProvider.get()
        );
    }

    // Provider for ZendeskMessagingRouter objects.
    private final Provider<ZendeskMessagingRouter> contextProvider;

    // Provider for MessagingFeature objects.
    private final Provider<MessagingFeature> firstProvider;

    // Provider for MessagingFeatureEnabled objects.
    private final Provider<MessagingFeatureEnabled> secondProvider;

    // Provider for SessionDataSource objects.
    private final Provider<SessionDataSource> thirdProvider;

    // Provider for AuthStateProvider objects.
    private final Provider<AuthStateProvider> fourthProvider;

    // Provider for CoroutineContexts objects.
    private final Provider<CoroutineContexts> fifthProvider;

    /**
     * Create a new instance of the factory.
     *
     * @param contextProvider Provider for ZendeskMessagingRouter objects.
     * @param firstProvider Provider for MessagingFeature objects.
     * @param secondProvider Provider for MessagingFeatureEnabled objects.
     * @param thirdProvider Provider for SessionDataSource objects.
     * @param fourthProvider Provider for AuthStateProvider objects.
     * @param fifthProvider Provider for CoroutineContexts objects.
     */
    public DependenciesFactory(
        final Provider<ZendeskMessagingRouter> contextProvider,
        final Provider<MessagingFeature> firstProvider,
        final Provider<MessagingFeatureEnabled> secondProvider,
        final Provider<SessionDataSource> thirdProvider,
        final Provider<AuthStateProvider> fourthProvider,
        final Provider<CoroutineContexts> fifthProvider
    ) {
        // Providers are stored without null checks; a null one would fail only on the first get().
        this.contextProvider = contextProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

}
