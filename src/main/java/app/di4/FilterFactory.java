package app.di4;

import app.format.MoneyFormatter;
import config.CountryCode;

/**
 * Supplies the money formatter, built from the country code that TrackerProviderFactory provides.
 */
public final class FilterFactory implements ws0.e_2<MoneyFormatter> {
  private final CoreModule module;

  private final lv0.a_2<CountryCode> filterProvider;

  public FilterFactory(CoreModule module, lv0.a_2<CountryCode> filterProvider) {
    this.module = module;
    this.filterProvider = filterProvider;
  }

  @Override
  public MoneyFormatter get() {
    return provideFilter(module, filterProvider.get());
  }

  public static FilterFactory create(CoreModule module, lv0.a_2<CountryCode> filterProvider) {
    return new FilterFactory(module, filterProvider);
  }

  public static MoneyFormatter provideFilter(CoreModule instance, CountryCode countryFilter) {
    // Formatting follows the resolved country code, so a change in how CountryCode is derived
    // changes the money output here.
    return ws0.h_2.e(instance.provideCountryFormatter(countryFilter));
  }
}
