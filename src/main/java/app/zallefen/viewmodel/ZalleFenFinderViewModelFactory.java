package app.zallefen.viewmodel;

import app.bravania.ClearZalleFenUseCase;
import app.bravania.GetZalleFenUseCase;
import app.bravania.NavigateToMenuUseCase;
import app.bravania.ShowZalleFenUseCase;
import app.bravania.ZalleFenRefresher;
import app.bravania.ZalleFenResultHandler;
import app.bravania.ZalleFenStateHolder;
import app.bravania.ZalleFenStateHolder2;
import app.bravania.ZalleFenViewedUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides ZalleFenFinderViewModel from its nine use cases, in the order of its constructor.
 */
public final class ZalleFenFinderViewModelFactory implements Factory<ZalleFenFinderViewModel> {
    private final Provider<ShowZalleFenUseCase> showProvider;

    private final Provider<ZalleFenViewedUseCase> openProvider;

    private final Provider<NavigateToMenuUseCase> navigateProvider;

    private final Provider<ClearZalleFenUseCase> clearProvider;

    private final Provider<GetZalleFenUseCase> dismissProvider;

    private final Provider<ZalleFenStateHolder2> reShowProvider;

    private final Provider<ZalleFenResultHandler> updateProvider;

    private final Provider<ZalleFenRefresher> viewProvider;

    private final Provider<ZalleFenStateHolder> hideProvider;

    public ZalleFenFinderViewModelFactory(Provider<ShowZalleFenUseCase> showProvider,
            Provider<ZalleFenViewedUseCase> openProvider, Provider<NavigateToMenuUseCase> navigateProvider,
            Provider<ClearZalleFenUseCase> clearProvider, Provider<GetZalleFenUseCase> dismissProvider,
            Provider<ZalleFenStateHolder2> reShowProvider, Provider<ZalleFenResultHandler> updateProvider,
            Provider<ZalleFenRefresher> viewProvider, Provider<ZalleFenStateHolder> hideProvider) {
        this.showProvider = showProvider;
        this.openProvider = openProvider;
        this.navigateProvider = navigateProvider;
        this.clearProvider = clearProvider;
        this.dismissProvider = dismissProvider;
        this.reShowProvider = reShowProvider;
        this.updateProvider = updateProvider;
        this.viewProvider = viewProvider;
        this.hideProvider = hideProvider;
    }

    public static ZalleFenFinderViewModelFactory create(Provider<ShowZalleFenUseCase> showProvider,
            Provider<ZalleFenViewedUseCase> openProvider, Provider<NavigateToMenuUseCase> navigateProvider,
            Provider<ClearZalleFenUseCase> clearProvider, Provider<GetZalleFenUseCase> dismissProvider,
            Provider<ZalleFenStateHolder2> reShowProvider, Provider<ZalleFenResultHandler> updateProvider,
            Provider<ZalleFenRefresher> viewProvider, Provider<ZalleFenStateHolder> hideProvider) {
        return new ZalleFenFinderViewModelFactory(showProvider, openProvider, navigateProvider, clearProvider,
                dismissProvider, reShowProvider, updateProvider, viewProvider, hideProvider);
    }

    @Override
    public ZalleFenFinderViewModel get() {
        return new ZalleFenFinderViewModel(showProvider.get(), openProvider.get(), navigateProvider.get(),
                clearProvider.get(), dismissProvider.get(), reShowProvider.get(), updateProvider.get(),
                viewProvider.get(), hideProvider.get());
    }
}
