package app.settings.di;

import account.options.MainSettingsOptionsBinder;
import androidx.appcompat.app.AppCompatActivity;
import app.format.MoneyFormatter;
import app.icons.IconFactory;
import app.variant.BrandStringFormatter;
import config.CountryCode;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class MainSettingsModule_ProvideOptionsBinderFactory implements Factory<MainSettingsOptionsBinder> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<BrandStringFormatter> brandStringFormatterProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<IconFactory> iconFactoryProvider;

  public MainSettingsModule_ProvideOptionsBinderFactory(
      Provider<AppCompatActivity> activityProvider, Provider<CountryCode> countryCodeProvider,
      Provider<BrandStringFormatter> brandStringFormatterProvider,
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<IconFactory> iconFactoryProvider) {
    this.activityProvider = activityProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.brandStringFormatterProvider = brandStringFormatterProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.iconFactoryProvider = iconFactoryProvider;
  }

  @Override
  public MainSettingsOptionsBinder get() {
    return provideOptionsBinder(activityProvider.get(), countryCodeProvider.get(), brandStringFormatterProvider.get(), moneyFormatterProvider.get(), iconFactoryProvider.get());
  }

  public static MainSettingsModule_ProvideOptionsBinderFactory create(
      Provider<AppCompatActivity> activityProvider, Provider<CountryCode> countryCodeProvider,
      Provider<BrandStringFormatter> brandStringFormatterProvider,
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<IconFactory> iconFactoryProvider) {
    return new MainSettingsModule_ProvideOptionsBinderFactory(activityProvider, countryCodeProvider, brandStringFormatterProvider, moneyFormatterProvider, iconFactoryProvider);
  }

  public static MainSettingsOptionsBinder provideOptionsBinder(AppCompatActivity activity,
      CountryCode countryCode, BrandStringFormatter brandStringFormatter,
      MoneyFormatter moneyFormatter, IconFactory iconFactory) {
    return Preconditions.checkNotNullFromProvides(MainSettingsModule.INSTANCE.provideOptionsBinder(activity, countryCode, brandStringFormatter, moneyFormatter, iconFactory));
  }
}
