/*
 * Dagger factory that wraps an AnalyticsEventBuffer provider and produces
 * AnalyticsEventBufferBootstrapInitializer objects. newInstance is the direct construction path,
 * and get feeds it the provider's current value.
 */
package app.bootstrap2;

import events.AnalyticsEventBuffer;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthFactory implements Factory<AnalyticsEventBufferBootstrapInitializer> {
  private final Provider<AnalyticsEventBuffer> analyticsEventBuffer;

  public AuthFactory(Provider<AnalyticsEventBuffer> analyticsEventBuffer) {
    this.analyticsEventBuffer = analyticsEventBuffer;
  }

  public static AuthFactory create(Provider<AnalyticsEventBuffer> analyticsEventBuffer) {
    return new AuthFactory(analyticsEventBuffer);
  }

  public static AnalyticsEventBufferBootstrapInitializer newInstance(
      AnalyticsEventBuffer analyticsEventBuffer) {
    return new AnalyticsEventBufferBootstrapInitializer(analyticsEventBuffer);
  }

  @Override
  public AnalyticsEventBufferBootstrapInitializer get() {
    // A new initializer is built on every call; any reuse is up to the provider and the caller,
    // not this factory.
    return newInstance(analyticsEventBuffer.get());
  }
}
