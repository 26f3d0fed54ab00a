package app.auth.repository;

import account.client.GlobalAccountClient;
import account.store.AuthProvider;
import app.auth.AuthEventDispatcher;
import app.auth.UserSessionModule;
import app.auth.social.SocialProvidersSource;
import authorization.AuthorizationServiceClient;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import features.OtacLoginFeature;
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
public final class AccountRepository_Factory implements Factory<AccountRepository> {
  private final Provider<AuthorizationServiceClient> authorizationServiceClientProvider;

  private final Provider<UserSessionModule> authenticationServiceClientProvider;

  private final Provider<GlobalAccountClient> globalAccountClientProvider;

  private final Provider<SocialProvidersSource> accountServiceClientProvider;

  private final Provider<AuthProvider> accountStoreProvider;

  private final Provider<AuthEventDispatcher> authEventDispatcherProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<OtacLoginFeature> otacLoginWithAuthServiceFeatureCompositeProvider;

  public AccountRepository_Factory(
      Provider<AuthorizationServiceClient> authorizationServiceClientProvider,
      Provider<UserSessionModule> authenticationServiceClientProvider,
      Provider<GlobalAccountClient> globalAccountClientProvider,
      Provider<SocialProvidersSource> accountServiceClientProvider,
      Provider<AuthProvider> accountStoreProvider,
      Provider<AuthEventDispatcher> authEventDispatcherProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<OtacLoginFeature> otacLoginWithAuthServiceFeatureCompositeProvider) {
    this.authorizationServiceClientProvider = authorizationServiceClientProvider;
    this.authenticationServiceClientProvider = authenticationServiceClientProvider;
    this.globalAccountClientProvider = globalAccountClientProvider;
    this.accountServiceClientProvider = accountServiceClientProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.authEventDispatcherProvider = authEventDispatcherProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.otacLoginWithAuthServiceFeatureCompositeProvider = otacLoginWithAuthServiceFeatureCompositeProvider;
  }

  @Override
  public AccountRepository get() {
    return newInstance(authorizationServiceClientProvider.get(), authenticationServiceClientProvider.get(), globalAccountClientProvider.get(), accountServiceClientProvider.get(), accountStoreProvider.get(), authEventDispatcherProvider.get(), coroutineContextsProvider.get(), otacLoginWithAuthServiceFeatureCompositeProvider.get());
  }

  public static AccountRepository_Factory create(
      Provider<AuthorizationServiceClient> authorizationServiceClientProvider,
      Provider<UserSessionModule> authenticationServiceClientProvider,
      Provider<GlobalAccountClient> globalAccountClientProvider,
      Provider<SocialProvidersSource> accountServiceClientProvider,
      Provider<AuthProvider> accountStoreProvider,
      Provider<AuthEventDispatcher> authEventDispatcherProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<OtacLoginFeature> otacLoginWithAuthServiceFeatureCompositeProvider) {
    return new AccountRepository_Factory(authorizationServiceClientProvider, authenticationServiceClientProvider, globalAccountClientProvider, accountServiceClientProvider, accountStoreProvider, authEventDispatcherProvider, coroutineContextsProvider, otacLoginWithAuthServiceFeatureCompositeProvider);
  }

  public static AccountRepository newInstance(AuthorizationServiceClient authorizationServiceClient,
      UserSessionModule authenticationServiceClient, GlobalAccountClient globalAccountClient,
      SocialProvidersSource accountServiceClient, AuthProvider accountStore,
      AuthEventDispatcher authEventDispatcher, CoroutineContexts coroutineContexts,
      OtacLoginFeature otacLoginWithAuthServiceFeatureComposite) {
    return new AccountRepository(authorizationServiceClient, authenticationServiceClient, globalAccountClient, accountServiceClient, accountStore, authEventDispatcher, coroutineContexts, otacLoginWithAuthServiceFeatureComposite);
  }
}
