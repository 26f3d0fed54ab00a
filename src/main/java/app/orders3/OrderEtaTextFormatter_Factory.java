package app.orders3;

import app.datetime.ZoneIdProvider;
import app.format.LocalizedDateFormatter;
import app.orders.countdown.EtaCountdownToggle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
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
public final class OrderEtaTextFormatter_Factory implements Factory<OrderEtaTextFormatter> {
  private final Provider<LocalizedDateFormatter> dateResolverProvider;

  private final Provider<ZoneIdProvider> timerProvider;

  private final Provider<SafelyParseStringDateUseCase> safelyParseStringDateUseCaseProvider;

  private final Provider<EtaCountdownToggle> ordersEtaCountdownFeatureProvider;

  public OrderEtaTextFormatter_Factory(Provider<LocalizedDateFormatter> dateResolverProvider,
      Provider<ZoneIdProvider> timerProvider,
      Provider<SafelyParseStringDateUseCase> safelyParseStringDateUseCaseProvider,
      Provider<EtaCountdownToggle> ordersEtaCountdownFeatureProvider) {
    this.dateResolverProvider = dateResolverProvider;
    this.timerProvider = timerProvider;
    this.safelyParseStringDateUseCaseProvider = safelyParseStringDateUseCaseProvider;
    this.ordersEtaCountdownFeatureProvider = ordersEtaCountdownFeatureProvider;
  }

  @Override
  public OrderEtaTextFormatter get() {
    return newInstance(dateResolverProvider.get(), timerProvider.get(), safelyParseStringDateUseCaseProvider.get(), ordersEtaCountdownFeatureProvider.get());
  }

  public static OrderEtaTextFormatter_Factory create(
      Provider<LocalizedDateFormatter> dateResolverProvider, Provider<ZoneIdProvider> timerProvider,
      Provider<SafelyParseStringDateUseCase> safelyParseStringDateUseCaseProvider,
      Provider<EtaCountdownToggle> ordersEtaCountdownFeatureProvider) {
    return new OrderEtaTextFormatter_Factory(dateResolverProvider, timerProvider, safelyParseStringDateUseCaseProvider, ordersEtaCountdownFeatureProvider);
  }

  public static OrderEtaTextFormatter newInstance(LocalizedDateFormatter dateResolver,
      ZoneIdProvider timer, SafelyParseStringDateUseCase safelyParseStringDateUseCase,
      EtaCountdownToggle ordersEtaCountdownFeature) {
    return new OrderEtaTextFormatter(dateResolver, timer, safelyParseStringDateUseCase, ordersEtaCountdownFeature);
  }
}
