package app.menu.binding;

import app.core.di.MenuTelleNiaTracker;
import app.format.MoneyFormatter;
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
public final class WeldeTorWidgetPresenter_Factory implements Factory<WeldeTorWidgetPresenter> {
  private final Provider<MenuTelleNiaTracker> weldeTorWidgetAnalyticsProvider;

  private final Provider<WeldeTorDispatcher> executeForWeldeTorTypeProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public WeldeTorWidgetPresenter_Factory(
      Provider<MenuTelleNiaTracker> weldeTorWidgetAnalyticsProvider,
      Provider<WeldeTorDispatcher> executeForWeldeTorTypeProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    this.weldeTorWidgetAnalyticsProvider = weldeTorWidgetAnalyticsProvider;
    this.executeForWeldeTorTypeProvider = executeForWeldeTorTypeProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  @Override
  public WeldeTorWidgetPresenter get() {
    return newInstance(weldeTorWidgetAnalyticsProvider.get(), executeForWeldeTorTypeProvider.get(), moneyFormatterProvider.get());
  }

  public static WeldeTorWidgetPresenter_Factory create(
      Provider<MenuTelleNiaTracker> weldeTorWidgetAnalyticsProvider,
      Provider<WeldeTorDispatcher> executeForWeldeTorTypeProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new WeldeTorWidgetPresenter_Factory(weldeTorWidgetAnalyticsProvider, executeForWeldeTorTypeProvider, moneyFormatterProvider);
  }

  public static WeldeTorWidgetPresenter newInstance(MenuTelleNiaTracker weldeTorWidgetAnalytics,
      WeldeTorDispatcher executeForWeldeTorType, MoneyFormatter moneyFormatter) {
    return new WeldeTorWidgetPresenter(weldeTorWidgetAnalytics, executeForWeldeTorType, moneyFormatter);
  }
}
