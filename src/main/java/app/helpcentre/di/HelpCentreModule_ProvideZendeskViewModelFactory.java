package app.helpcentre.di;

import androidx.lifecycle.ViewModel;
import app.factory.third.ZendeskMessagingFeature;
import app.factory.third.ZendeskMessagingFeatureEnabled;
import auth.AuthStateProvider;
import chatsession.ZendeskSessionDataSource;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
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
public final class HelpCentreModule_ProvideZendeskViewModelFactory implements Factory<ViewModel> {
  private final Provider<ZendeskMessagingFeature> messagingFeatureProvider;

  private final Provider<ZendeskMessagingFeatureEnabled> messagingFeatureEnabledProvider;

  private final Provider<ZendeskSessionDataSource> sessionDataSourceProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  public HelpCentreModule_ProvideZendeskViewModelFactory(
      Provider<ZendeskMessagingFeature> messagingFeatureProvider,
      Provider<ZendeskMessagingFeatureEnabled> messagingFeatureEnabledProvider,
      Provider<ZendeskSessionDataSource> sessionDataSourceProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<CoroutineContexts> coroutineContextsProvider) {
    this.messagingFeatureProvider = messagingFeatureProvider;
    this.messagingFeatureEnabledProvider = messagingFeatureEnabledProvider;
    this.sessionDataSourceProvider = sessionDataSourceProvider;
    this.authStateProvider = authStateProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
  }

  @Override
  public ViewModel get() {
    return provideZendeskViewModel(messagingFeatureProvider.get(), messagingFeatureEnabledProvider.get(), sessionDataSourceProvider.get(), authStateProvider.get(), coroutineContextsProvider.get());
  }

  public static HelpCentreModule_ProvideZendeskViewModelFactory create(
      Provider<ZendeskMessagingFeature> messagingFeatureProvider,
      Provider<ZendeskMessagingFeatureEnabled> messagingFeatureEnabledProvider,
      Provider<ZendeskSessionDataSource> sessionDataSourceProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<CoroutineContexts> coroutineContextsProvider) {
    return new HelpCentreModule_ProvideZendeskViewModelFactory(messagingFeatureProvider, messagingFeatureEnabledProvider, sessionDataSourceProvider, authStateProvider, coroutineContextsProvider);
  }

  public static ViewModel provideZendeskViewModel(ZendeskMessagingFeature messagingFeature,
      ZendeskMessagingFeatureEnabled messagingFeatureEnabled,
      ZendeskSessionDataSource sessionDataSource, AuthStateProvider authStateProvider,
      CoroutineContexts coroutineContexts) {
    return Preconditions.checkNotNullFromProvides(HelpCentreModule.INSTANCE.provideZendeskViewModel(messagingFeature, messagingFeatureEnabled, sessionDataSource, authStateProvider, coroutineContexts));
  }
}
