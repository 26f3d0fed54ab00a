/*
 * Dagger factory that builds HelpArticleRepository objects from a TrackerChannel, a
 * HelpArticleService and a LogSink. get() reads one value from each held provider and passes them
 * to provideInstance, which constructs a new repository on every call.
 */
package help.analytics;

import app.firebase.TrackerChannel;

import dagger.internal.Factory;

import logging.LogSink;

import javax.inject.Provider;

import helpservice.HelpArticleService;

public final class HelpAnalyticsFactory implements Factory<HelpArticleRepository> {
  private final Provider<TrackerChannel> analyticsProvider;

  private final Provider<HelpArticleService> serviceProvider;

  private final Provider<LogSink> sinkProvider;

  public HelpAnalyticsFactory(
      Provider<TrackerChannel> analyticsProvider,
      Provider<HelpArticleService> serviceProvider,
      Provider<LogSink> sinkProvider) {
    this.analyticsProvider = analyticsProvider;
    this.serviceProvider = serviceProvider;
    this.sinkProvider = sinkProvider;
  }

  public static HelpAnalyticsFactory create(Provider<TrackerChannel> analyticsProvider,
      Provider<HelpArticleService> serviceProvider, Provider<LogSink> sinkProvider) {
    return new HelpAnalyticsFactory(analyticsProvider, serviceProvider, sinkProvider);
  }

  public static HelpArticleRepository provideInstance(TrackerChannel analytics,
      HelpArticleService service, LogSink sink) {
    return new HelpArticleRepository(analytics, service, sink);
  }

  @Override
  public HelpArticleRepository get() {
    // Arguments are taken in constructor order (tracker channel, service, sink), and each call
    // reads all three providers anew, so whether instances are shared depends on those providers.
    return provideInstance(analyticsProvider.get(), serviceProvider.get(), sinkProvider.get());
  }
}
