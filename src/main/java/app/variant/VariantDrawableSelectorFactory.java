package app.variant;

import dagger.internal.Factory;
import javax.inject.Provider;
import config.AppConfiguration;

/**
 * Makes a new VariantDrawableSelector from the appConfiguration provider on each get().
 */
public final class VariantDrawableSelectorFactory implements Factory<VariantDrawableSelector> {
  private final Provider<AppConfiguration> appConfigurationProvider;

  public VariantDrawableSelectorFactory(Provider<AppConfiguration> appConfigurationProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
  }

  public static VariantDrawableSelectorFactory create(Provider<AppConfiguration> appConfigurationProvider) {
    return new VariantDrawableSelectorFactory(appConfigurationProvider);
  }

  public static VariantDrawableSelector newInstance(AppConfiguration appConfiguration) {
    return new VariantDrawableSelector(appConfiguration);
  }

  @Override
  public VariantDrawableSelector get() {
    return newInstance(appConfigurationProvider.get());
  }
}
