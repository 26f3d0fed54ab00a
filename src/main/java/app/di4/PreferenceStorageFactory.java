/*
 * Produces the ExperimentHeaderInterceptor by giving SharedPreferences, an ExperimentSplitter and
 * the FeatureFlagManager to provideExperimentsRequestInterceptor on NetworkModule. get() pulls one
 * value from each of the three providers, in that order. It passes them, with the stored module,
 * to the static provide, which throws on a null result. Nothing is cached here, so each get() asks
 * the module for an interceptor again.
 */
package app.di4;

import android.content.SharedPreferences;
import app.experiments.ExperimentHeaderInterceptor;
import app.experiments.ExperimentSplitter;
import featureflags.FeatureFlagManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferenceStorageFactory implements Factory<ExperimentHeaderInterceptor> {
    private final NetworkModule module;
    /**
     * Two factories here yield SharedPreferences, one through provideAppSharedPreferences and one
     * through provideDefaultSharedPreferences. Which one backs this provider is decided where this
     * factory is constructed.
     */
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<ExperimentSplitter> keyProvider;
    private final Provider<FeatureFlagManager> clockProvider;

    public PreferenceStorageFactory(NetworkModule networkModule, Provider<SharedPreferences> provider, Provider<ExperimentSplitter> provider2, Provider<FeatureFlagManager> provider3) {
        this.module = networkModule;
        this.preferencesProvider = provider;
        this.keyProvider = provider2;
        this.clockProvider = provider3;
    }

    public static PreferenceStorageFactory create(NetworkModule networkModule, Provider<SharedPreferences> provider, Provider<ExperimentSplitter> provider2, Provider<FeatureFlagManager> provider3) {
        return new PreferenceStorageFactory(networkModule, provider, provider2, provider3);
    }

    public static ExperimentHeaderInterceptor provide(NetworkModule networkModule, SharedPreferences sharedPreferences, ExperimentSplitter experimentSplitter, FeatureFlagManager featureFlagManager) {
        return Preconditions.checkNotNullFromProvides(networkModule.provideExperimentsRequestInterceptor(sharedPreferences, experimentSplitter, featureFlagManager));
    }

    @Override // javax.inject.Provider
    public ExperimentHeaderInterceptor get() {
        return provide(this.module, this.preferencesProvider.get(), this.keyProvider.get(), this.clockProvider.get());
    }
}
