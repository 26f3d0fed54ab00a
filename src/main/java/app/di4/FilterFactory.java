/*
 * Creates a MoneyFormatter for a CountryCode through CoreModule.provideCountryFormatter. The
 * CountryCode is the type TrackerProviderFactory produces from the component config. get() fetches
 * it fresh on each call before handing it to the module, and a null formatter throws.
 */
package app.di4;

import app.format.MoneyFormatter;
import config.CountryCode;

public final class FilterFactory implements dagger.internal.Factory<MoneyFormatter> {
  private final CoreModule module;

  private final javax.inject.Provider<CountryCode> filterProvider;

  public FilterFactory(CoreModule module, javax.inject.Provider<CountryCode> filterProvider) {
    this.module = module;
    this.filterProvider = filterProvider;
  }

  @Override
  public MoneyFormatter get() {
    return provideFilter(module, filterProvider.get());
  }

  public static FilterFactory create(CoreModule module, javax.inject.Provider<CountryCode> filterProvider) {
    return new FilterFactory(module, filterProvider);
  }

  public static MoneyFormatter provideFilter(CoreModule instance, CountryCode countryFilter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCountryFormatter(countryFilter));
  }
}
