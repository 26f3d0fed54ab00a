/*
 * Dagger factory for HelpFormViewModel that holds seven providers. On each get() it resolves all
 * seven and passes them positionally to the view model constructor. The static create method
 * builds the factory from providers, while newInstance builds the view model from values that are
 * already resolved, so generated code can take either path. Argument position is the only link
 * between a provider and its constructor slot.
 */
package helpform;

import auth.AuthStateProvider;

import garleren.config.CustomerServiceConfig;

import dagger.internal.Factory;

import app.format.MoneyFormatter;

import formnetwork.HelpFormState;

import help.analytics.HelpArticleRepository;
import help.analytics.HelpCentreAnalytics;

import javax.inject.Provider;

import app.order.api.OrderApi;

public final class HelpFormViewModelFactory implements Factory<HelpFormViewModel> {

  private final Provider<HelpFormState> helpFormStateProvider;

  private final Provider<AuthStateProvider> apiClientProvider;

  private final Provider<CustomerServiceConfig> articleSourceProvider;

  private final Provider<HelpCentreAnalytics> articleStoreProvider;

  /**
   * Supplies the MoneyFormatter that goes fifth into HelpFormViewModel.
   */
  private final Provider<MoneyFormatter> dispatcherProvider;

  private final Provider<HelpArticleRepository> articleRepositoryProvider;

  /**
   * Supplies the OrderApi that goes last into HelpFormViewModel.
   */
  private final Provider<OrderApi> analyticsProvider;

  public HelpFormViewModelFactory(
      Provider<HelpFormState> helpFormStateProvider,
      Provider<AuthStateProvider> apiClientProvider,
      Provider<CustomerServiceConfig> articleSourceProvider,
      Provider<HelpCentreAnalytics> articleStoreProvider,
      Provider<MoneyFormatter> dispatcherProvider,
      Provider<HelpArticleRepository> articleRepositoryProvider,
      Provider<OrderApi> analyticsProvider) {
    this.helpFormStateProvider = helpFormStateProvider;
    this.apiClientProvider = apiClientProvider;
    this.articleSourceProvider = articleSourceProvider;
    this.articleStoreProvider = articleStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public HelpFormViewModel get() {
    // Providers are resolved left to right on every call, and each call yields a new view model.
    // If any provider throws, construction stops before the constructor runs and the later
    // providers are never asked.
    return newInstance(helpFormStateProvider.get(), apiClientProvider.get(),
        articleSourceProvider.get(), articleStoreProvider.get(), dispatcherProvider.get(),
        articleRepositoryProvider.get(), analyticsProvider.get());
  }

  public static HelpFormViewModelFactory create(
      Provider<HelpFormState> helpFormStateProvider,
      Provider<AuthStateProvider> apiClientProvider,
      Provider<CustomerServiceConfig> articleSourceProvider,
      Provider<HelpCentreAnalytics> articleStoreProvider,
      Provider<MoneyFormatter> dispatcherProvider,
      Provider<HelpArticleRepository> articleRepositoryProvider,
      Provider<OrderApi> analyticsProvider) {
    // Every provider type here is distinct, so passing two arguments in swapped positions fails to
    // compile rather than routing a dependency to the wrong slot.
    return new HelpFormViewModelFactory(helpFormStateProvider, apiClientProvider,
        articleSourceProvider, articleStoreProvider, dispatcherProvider, articleRepositoryProvider,
        analyticsProvider);
  }

  public static HelpFormViewModel newInstance(HelpFormState helpFormState,
      AuthStateProvider apiClient, CustomerServiceConfig articleSource,
      HelpCentreAnalytics articleStore, MoneyFormatter dispatcher,
      HelpArticleRepository articleRepository, OrderApi analytics) {
    // No null checks happen here; whatever the providers returned is handed straight to the
    // constructor.
    return new HelpFormViewModel(helpFormState, apiClient, articleSource, articleStore, dispatcher,
        articleRepository, analytics);
  }
}
