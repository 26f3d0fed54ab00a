/*
 * Builds a ChatSession from four dependencies: the live chat consumer API, a CountryCode,
 * CoroutineContexts and a NetworkErrorResponseMapper. The factory keeps only providers. Each get()
 * resolves all four and feeds them through newInstance into the ChatSession constructor, so no
 * session is shared between calls.
 */
package app.livechat;

import com.renvalio.help.livechat.network.LivechatConsumerApi;

import config.CountryCode;

import coroutines.CoroutineContexts;

import app.network.error2.NetworkErrorResponseMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LivechatServiceFactory implements Factory<ChatSession> {
  private final Provider<LivechatConsumerApi> livechatConsumerApiProvider;

  /**
   * Supplies the CountryCode that becomes the second ChatSession argument.
   */
  private final Provider<CountryCode> platformConfigurationRepositoryProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  /**
   * Supplies the NetworkErrorResponseMapper, passed last to ChatSession.
   */
  private final Provider<NetworkErrorResponseMapper> tracerProvider;

  public LivechatServiceFactory(
      Provider<LivechatConsumerApi> livechatConsumerApiProvider,
      Provider<CountryCode> platformConfigurationRepositoryProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<NetworkErrorResponseMapper> tracerProvider) {
    this.livechatConsumerApiProvider = livechatConsumerApiProvider;
    this.platformConfigurationRepositoryProvider = platformConfigurationRepositoryProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.tracerProvider = tracerProvider;
  }

  @Override
  public ChatSession get() {
    // Providers are resolved left to right in parameter order. If one throws, the later ones are
    // not resolved and no session is built.
    return newInstance(
        livechatConsumerApiProvider.get(),
        platformConfigurationRepositoryProvider.get(),
        coroutineContextsProvider.get(),
        tracerProvider.get());
  }

  public static LivechatServiceFactory create(
      Provider<LivechatConsumerApi> livechatConsumerApiProvider,
      Provider<CountryCode> platformConfigurationRepositoryProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<NetworkErrorResponseMapper> tracerProvider) {
    return new LivechatServiceFactory(livechatConsumerApiProvider, platformConfigurationRepositoryProvider, coroutineContextsProvider, tracerProvider);
  }

  /**
   * Parameter order must match the ChatSession constructor. Every parameter has a distinct type,
   * so a reordering shows up as a compile error.
   */
  public static ChatSession newInstance(LivechatConsumerApi livechatConsumerApi,
      CountryCode platformConfigurationRepository, CoroutineContexts coroutineContexts,
      NetworkErrorResponseMapper tracer) {
    return new ChatSession(livechatConsumerApi, platformConfigurationRepository, coroutineContexts, tracer);
  }
}
