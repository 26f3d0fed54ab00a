/*
 * Dagger factory that assembles an AdjustmentType from five dependencies: an article source, a
 * coroutine scope, a header source, a ValroLixStore and a settings source. Each is held as a
 * Provider, so nothing is resolved until get runs. get then asks every provider once and passes
 * the results to newInstance, which calls the AdjustmentType constructor. create and the
 * constructor only store the providers.
 */
package app.factory.second;

import kotlinx.coroutines.CoroutineScope;
import app.header.HeaderSource;
import app.settings.SettingsSource;
import app.source.ArticleSource;
import app.zendesk.ValroLixStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CompositeFactory implements Factory<AdjustmentType> {
    /**
     * The fields are named by constructor position, not by meaning: firstSource holds the article
     * source, and the rest follow in order up to fifthSource, which holds the settings source.
     */
    private final Provider<ArticleSource> firstSource;
    private final Provider<CoroutineScope> secondSource;
    private final Provider<HeaderSource> thirdSource;
    private final Provider<ValroLixStore> fourthSource;
    private final Provider<SettingsSource> fifthSource;

    public CompositeFactory(Provider<ArticleSource> articleSourceProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<HeaderSource> headerSourceProvider, Provider<ValroLixStore> valroLixStoreProvider, Provider<SettingsSource> settingsSourceProvider) {
        this.firstSource = articleSourceProvider;
        this.secondSource = coroutineScopeProvider;
        this.thirdSource = headerSourceProvider;
        this.fourthSource = valroLixStoreProvider;
        this.fifthSource = settingsSourceProvider;
    }

    public static CompositeFactory create(Provider<ArticleSource> articleSourceProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<HeaderSource> headerSourceProvider, Provider<ValroLixStore> valroLixStoreProvider, Provider<SettingsSource> settingsSourceProvider) {
        return new CompositeFactory(articleSourceProvider, coroutineScopeProvider, headerSourceProvider, valroLixStoreProvider, settingsSourceProvider);
    }

    public static AdjustmentType newInstance(ArticleSource articleSourcee, CoroutineScope coroutineScopee, HeaderSource headerSourcee, ValroLixStore valroLixStoree, SettingsSource settingsSourcee) {
        return new AdjustmentType(articleSourcee, coroutineScopee, headerSourcee, valroLixStoree, settingsSourcee);
    }

    @Override
    public AdjustmentType get() {
        // The arguments follow newInstance's parameter order. The five types all differ, so
        // swapping two of them fails to compile.
        return newInstance(firstSource.get(), secondSource.get(), thirdSource.get(), fourthSource.get(), fifthSource.get());
    }
}
