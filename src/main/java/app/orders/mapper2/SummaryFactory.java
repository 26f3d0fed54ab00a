/*
 * Dagger factory that builds a StatusMapper around a StatusInfoMapper. The constructor and create
 * only store the provider. get draws a StatusInfoMapper from that provider on every call and wraps
 * it through newInstance.
 */
package app.orders.mapper2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SummaryFactory implements Factory<StatusMapper> {
  private final Provider<StatusInfoMapper> statusInfoMapperProvider;

  public SummaryFactory(Provider<StatusInfoMapper> statusInfoMapperProvider) {
    this.statusInfoMapperProvider = statusInfoMapperProvider;
  }

  public static SummaryFactory create(Provider<StatusInfoMapper> statusInfoMapperProvider) {
    return new SummaryFactory(statusInfoMapperProvider);
  }

  public static StatusMapper newInstance(StatusInfoMapper statusInfoMapper) {
    return new StatusMapper(statusInfoMapper);
  }

  @Override
  public StatusMapper get() {
    // Each call gives a new StatusMapper; the inner mapper is shared only if its provider is
    // scoped.
    return newInstance(statusInfoMapperProvider.get());
  }
}
