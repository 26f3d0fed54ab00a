/*
 * Supplies a Model built from a CountryCode. get() asks the wrapped Provider for a country code on
 * every call and passes it to the static provideModel, so each call returns a new Model.
 */
package providers.model;

import config.CountryCode;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ModelProvider implements Factory<Model> {
  private final Provider<CountryCode> delegate;

  public ModelProvider(Provider<CountryCode> delegate) {
    this.delegate = delegate;
  }

  public static ModelProvider create(Provider<CountryCode> delegate) {
    return new ModelProvider(delegate);
  }

  public static Model provideModel(CountryCode countryCode) {
    return new Model(countryCode);
  }

  @Override
  public Model get() {
    return provideModel(delegate.get());
  }
}
