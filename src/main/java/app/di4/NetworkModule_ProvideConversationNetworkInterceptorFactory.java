package app.di4;

import app.experiments.ConversationNetworkInterceptor;
import appconfig.AppComponentConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("app.di4.AppScope")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class NetworkModule_ProvideConversationNetworkInterceptorFactory implements Factory<ConversationNetworkInterceptor> {
  private final NetworkModule module;

  private final Provider<AppComponentConfig> appComponentConfigProvider;

  public NetworkModule_ProvideConversationNetworkInterceptorFactory(NetworkModule module,
      Provider<AppComponentConfig> appComponentConfigProvider) {
    this.module = module;
    this.appComponentConfigProvider = appComponentConfigProvider;
  }

  @Override
  public ConversationNetworkInterceptor get() {
    return provideConversationNetworkInterceptor(module, appComponentConfigProvider.get());
  }

  public static NetworkModule_ProvideConversationNetworkInterceptorFactory create(
      NetworkModule module, Provider<AppComponentConfig> appComponentConfigProvider) {
    return new NetworkModule_ProvideConversationNetworkInterceptorFactory(module, appComponentConfigProvider);
  }

  public static ConversationNetworkInterceptor provideConversationNetworkInterceptor(
      NetworkModule instance, AppComponentConfig appComponentConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideConversationNetworkInterceptor(appComponentConfig));
  }
}
