/*
 * Builds a PartnerContextMapper for dependency injection from a PartnerContextStatusMapper; get()
 * pulls the status mapper from the held provider, while newInstance() lets a caller pass one
 * directly.
 */
package app.analytics.context;

import app.menu.analytics.PartnerContextStatusMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InjectedFactory implements Factory<PartnerContextMapper> {
  private final Provider<PartnerContextStatusMapper> provider;

  public InjectedFactory(Provider<PartnerContextStatusMapper> provider) {
    this.provider = provider;
  }

  public static InjectedFactory create(Provider<PartnerContextStatusMapper> provider) {
    return new InjectedFactory(provider);
  }

  /**
   * @return new instance of {@link PartnerContextMapper}
   */
  public static PartnerContextMapper newInstance(PartnerContextStatusMapper statusMapper) {
    return new PartnerContextMapper(statusMapper);
  }

  @Override
  public PartnerContextMapper get() {
    // The provider is asked again on every get(), so whether mappers share one status mapper
    // depends on how that provider is bound.
    return newInstance(provider.get());
  }
}
