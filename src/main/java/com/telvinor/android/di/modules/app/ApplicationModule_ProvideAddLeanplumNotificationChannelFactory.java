/*
 * Builds the notification-channel use case for dependency injection from a configuration and a
 * coroutine context provider, each taken from its own provider. The constructor and create only
 * store the three references and resolve nothing. Each get call resolves both providers and passes
 * the values to the static helper, which calls the module's provides method and checks the result
 * for null.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.core.usecases.AddLeanplumNotificationChannel;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.repositories.shared.model.TakeawayConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAddLeanplumNotificationChannelFactory implements Factory<AddLeanplumNotificationChannel> {
  private final ApplicationModule module;

  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public ApplicationModule_ProvideAddLeanplumNotificationChannelFactory(
      ApplicationModule module, Provider<TakeawayConfiguration> takeawayConfigurationProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.module = module;
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public AddLeanplumNotificationChannel get() {
    // Both providers are resolved again on every call, so whether instances are shared depends on
    // how those providers are scoped, not on this factory.
    return proxyProvideAddLeanplumNotificationChannel(module, takeawayConfigurationProvider.get(), coroutineContextProvider.get());
  }

  public static ApplicationModule_ProvideAddLeanplumNotificationChannelFactory create(
      ApplicationModule module, Provider<TakeawayConfiguration> takeawayConfigurationProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new ApplicationModule_ProvideAddLeanplumNotificationChannelFactory(module, takeawayConfigurationProvider, coroutineContextProvider);
  }

  public static AddLeanplumNotificationChannel proxyProvideAddLeanplumNotificationChannel(
      ApplicationModule instance, TakeawayConfiguration takeawayConfiguration,
      CoroutineContextProvider coroutineContextProvider) {
    // A null result from the module method throws a NullPointerException with this message instead
    // of entering the graph.
    return Preconditions.checkNotNull(instance.provideAddLeanplumNotificationChannel(takeawayConfiguration, coroutineContextProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
