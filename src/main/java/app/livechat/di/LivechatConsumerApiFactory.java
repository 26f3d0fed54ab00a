/*
 * Supplies a LivechatConsumerApi from four inputs. The instance form holds providers for an
 * OkHttpClient, a CountryCode, an Environment and a ChatSocket; on each get it resolves them in
 * that order and passes them to provide. The static create and provide let callers build the
 * factory or the API without the other. provide delegates to IntSnapshot.INSTANCE.create and
 * rejects a null result through checkNotNullFromProvides.
 */
package app.livechat.di;

import com.renvalio.help.livechat.network.LivechatConsumerApi;

import config.CountryCode;
import environment.Environment;
import livechat.socket.ChatSocket;
import okhttp3.OkHttpClient;

public final class LivechatConsumerApiFactory implements dagger.internal.Factory<LivechatConsumerApi> {
  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  private final javax.inject.Provider<CountryCode> orderRepositoryProvider;

  private final javax.inject.Provider<Environment> deliveryServiceProvider;

  private final javax.inject.Provider<ChatSocket> chatSocketProvider;

  public LivechatConsumerApiFactory(javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<CountryCode> orderRepositoryProvider,
      javax.inject.Provider<Environment> deliveryServiceProvider,
      javax.inject.Provider<ChatSocket> chatSocketProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.deliveryServiceProvider = deliveryServiceProvider;
    this.chatSocketProvider = chatSocketProvider;
  }

  public static LivechatConsumerApiFactory create(javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<CountryCode> orderRepositoryProvider,
      javax.inject.Provider<Environment> deliveryServiceProvider,
      javax.inject.Provider<ChatSocket> chatSocketProvider) {
    return new LivechatConsumerApiFactory(okHttpClientProvider, orderRepositoryProvider, deliveryServiceProvider, chatSocketProvider);
  }

  public static LivechatConsumerApi provide(OkHttpClient okHttpClient, CountryCode countryCode,
      Environment environment, ChatSocket chatSocket) {
    // The result of IntSnapshot.INSTANCE.create is passed through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
    // All four arguments are forwarded in the same order they arrive.
    return dagger.internal.Preconditions.checkNotNullFromProvides(IntSnapshot.INSTANCE.create(okHttpClient, countryCode, environment, chatSocket));
  }

  @Override
  public LivechatConsumerApi get() {
    // Nothing is cached: every call resolves all four providers again, including the ChatSocket,
    // and goes through provide.
    return provide(okHttpClientProvider.get(), orderRepositoryProvider.get(), deliveryServiceProvider.get(), chatSocketProvider.get());
  }
}
