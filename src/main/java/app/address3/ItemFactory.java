/*
 * Creates CountryRecentSearchFields for Dagger. get() takes a CountryCode from its provider and
 * passes it through newInstance to the constructor, with no caching, so repeated calls build
 * separate objects.
 */
package app.address3;

import config.CountryCode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemFactory implements Factory<CountryRecentSearchFields> {
  private final Provider<CountryCode> localeProvider;

  public ItemFactory(Provider<CountryCode> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public CountryRecentSearchFields get() {
    return newInstance(localeProvider.get());
  }

  public static ItemFactory create(Provider<CountryCode> localeProvider) {
    return new ItemFactory(localeProvider);
  }

  public static CountryRecentSearchFields newInstance(CountryCode locale) {
    return new CountryRecentSearchFields(locale);
  }
}
