package app.livechat.di;

import com.renvalio.help.livechat.network.LivechatConsumerApi;

import config.CountryCode;
import environment.Environment;
import livechat.socket.ChatSocket;
import okhttp3.OkHttpClient;

/**
 * Creates the LivechatConsumerApi from four providers. Each call to get reads all four providers
 * again and builds a new API, with no cache.
 */
public final class LivechatConsumerApiFactory implements ws0.e_2<LivechatConsumerApi> {
  private final lv0.a_2<OkHttpClient> okHttpClientProvider;

  private final lv0.a_2<CountryCode> orderRepositoryProvider;

  private final lv0.a_2<Environment> deliveryServiceProvider;

  private final lv0.a_2<ChatSocket> chatSocketProvider;

  public LivechatConsumerApiFactory(lv0.a_2<OkHttpClient> okHttpClientProvider,
      lv0.a_2<CountryCode> orderRepositoryProvider,
      lv0.a_2<Environment> deliveryServiceProvider,
      lv0.a_2<ChatSocket> chatSocketProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.deliveryServiceProvider = deliveryServiceProvider;
    this.chatSocketProvider = chatSocketProvider;
  }

  public static LivechatConsumerApiFactory create(lv0.a_2<OkHttpClient> okHttpClientProvider,
      lv0.a_2<CountryCode> orderRepositoryProvider,
      lv0.a_2<Environment> deliveryServiceProvider,
      lv0.a_2<ChatSocket> chatSocketProvider) {
    return new LivechatConsumerApiFactory(okHttpClientProvider, orderRepositoryProvider, deliveryServiceProvider, chatSocketProvider);
  }

  public static LivechatConsumerApi provide(OkHttpClient okHttpClient, CountryCode countryCode,
      Environment environment, ChatSocket chatSocket) {
    // The result of IntSnapshot.INSTANCE.create is passed through ws0.h_2.e before it is returned.
    // All four arguments are forwarded in the same order they arrive.
    return ws0.h_2.e(IntSnapshot.INSTANCE.create(okHttpClient, countryCode, environment, chatSocket));
  }

  @Override
  public LivechatConsumerApi get() {
    // Reads the providers in declared order: client, country code, environment, socket. Any cost
    // or side effect of each get happens on every call.
    return provide(okHttpClientProvider.get(), orderRepositoryProvider.get(), deliveryServiceProvider.get(), chatSocketProvider.get());
  }
}
