package app.helpcentre.di;

import app.analytics2.AnalyticsListener;
import app.format.MoneyFormatter;
import app.order.api.OrderApi;
import app.orders5.OrderPickerViewModel;
import app.variant.BrandStringFormatter;
import auth.AuthStateProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import help.analytics.HelpArticleRepository;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class HelpCentreModule_ProvideOrderPickerViewModelFactory implements Factory<OrderPickerViewModel> {
  private final Provider<OrderApi> orderApiProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<AnalyticsListener> analyticsListenerProvider;

  private final Provider<BrandStringFormatter> brandStringFormatterProvider;

  private final Provider<HelpArticleRepository> trackerProvider;

  public HelpCentreModule_ProvideOrderPickerViewModelFactory(Provider<OrderApi> orderApiProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<AnalyticsListener> analyticsListenerProvider,
      Provider<BrandStringFormatter> brandStringFormatterProvider,
      Provider<HelpArticleRepository> trackerProvider) {
    this.orderApiProvider = orderApiProvider;
    this.authStateProvider = authStateProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.analyticsListenerProvider = analyticsListenerProvider;
    this.brandStringFormatterProvider = brandStringFormatterProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public OrderPickerViewModel get() {
    return provideOrderPickerViewModel(orderApiProvider.get(), authStateProvider.get(), moneyFormatterProvider.get(), analyticsListenerProvider.get(), brandStringFormatterProvider.get(), trackerProvider.get());
  }

  public static HelpCentreModule_ProvideOrderPickerViewModelFactory create(
      Provider<OrderApi> orderApiProvider, Provider<AuthStateProvider> authStateProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<AnalyticsListener> analyticsListenerProvider,
      Provider<BrandStringFormatter> brandStringFormatterProvider,
      Provider<HelpArticleRepository> trackerProvider) {
    return new HelpCentreModule_ProvideOrderPickerViewModelFactory(orderApiProvider, authStateProvider, moneyFormatterProvider, analyticsListenerProvider, brandStringFormatterProvider, trackerProvider);
  }

  public static OrderPickerViewModel provideOrderPickerViewModel(OrderApi orderApi,
      AuthStateProvider authStateProvider, MoneyFormatter moneyFormatter,
      AnalyticsListener analyticsListener, BrandStringFormatter brandStringFormatter,
      HelpArticleRepository tracker) {
    return Preconditions.checkNotNullFromProvides(HelpCentreModule.INSTANCE.provideOrderPickerViewModel(orderApi, authStateProvider, moneyFormatter, analyticsListener, brandStringFormatter, tracker));
  }
}
