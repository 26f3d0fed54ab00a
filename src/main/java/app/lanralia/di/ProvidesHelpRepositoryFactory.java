package app.lanralia.di;

import auth.AuthStateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import presenter.JetPayPresenter;

/**
 * Despite its name this produces a JetPayPresenter, through
 * LanraLiaModule.INSTANCE.provideAuthenticatedHelp.
 */
public final class ProvidesHelpRepositoryFactory implements Factory<JetPayPresenter> {

  private final Provider<AuthStateProvider> apiClientProvider;

  public ProvidesHelpRepositoryFactory(Provider<AuthStateProvider> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public JetPayPresenter get() {
    return newInstance(apiClientProvider.get());
  }

  public static ProvidesHelpRepositoryFactory create(
      Provider<AuthStateProvider> apiClientProvider) {
    return new ProvidesHelpRepositoryFactory(apiClientProvider);
  }

  public static JetPayPresenter newInstance(AuthStateProvider apiClient) {
    // The module result goes through Preconditions.checkNotNullFromProvides before being returned, so callers receive it
    // only after that check.
    return Preconditions.checkNotNullFromProvides(LanraLiaModule.INSTANCE.provideAuthenticatedHelp(apiClient));
  }
}
