/*
 * Supplies a Retrofit from NetworkModule.provideRetrofitWithGson, combining an OkHttpClient, a
 * Gson and AppConfiguration. Its input types are those GsonFactory and OkHttpClientFactory produce
 * here. The Retrofit it yields is an input type of the authorization and experiment factories in
 * this package.
 */
package app.di4;

import com.google.gson.Gson;
import config.AppConfiguration;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;
import okhttp3.OkHttpClient;
import javax.inject.Provider;

public final class NetworkServiceFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppConfiguration> settingsProvider;

  public NetworkServiceFactory(NetworkModule module, Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider, Provider<AppConfiguration> settingsProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.settingsProvider = settingsProvider;
  }

  public static NetworkServiceFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<AppConfiguration> settingsProvider) {
    return new NetworkServiceFactory(module, clientProvider, gsonProvider, settingsProvider);
  }

  public static Retrofit provideInstance(NetworkModule instance, OkHttpClient clientProvider,
      Gson gsonProvider, AppConfiguration settingsProvider) {
    // All three inputs arrive already resolved; a null Retrofit throws NullPointerException.
    return checkNotNull(instance.provideRetrofitWithGson(clientProvider, gsonProvider, settingsProvider));
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, clientProvider.get(), gsonProvider.get(), settingsProvider.get());
  }
}
