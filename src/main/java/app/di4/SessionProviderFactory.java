/*
 * Passes an AppCoroutineScope, the type AuthTokenFactory produces, to
 * CoreModule.provideCoroutineScope. The scope is resolved again on every get call.
 */
package app.di4;

import coroutines.AppCoroutineScope;

/**
 * Supplies kotlinx.coroutines.CoroutineScope from CoreModule.provideCoroutineScope. The application scope comes from the
 * provider named userProvider, whatever its name suggests.
 */
public final class SessionProviderFactory implements dagger.internal.Factory<kotlinx.coroutines.CoroutineScope> {
  private final CoreModule module;

  private final javax.inject.Provider<AppCoroutineScope> userProvider;

  public SessionProviderFactory(CoreModule module, javax.inject.Provider<AppCoroutineScope> userProvider) {
    this.module = module;
    this.userProvider = userProvider;
  }

  public static SessionProviderFactory create(CoreModule module,
      javax.inject.Provider<AppCoroutineScope> userProvider) {
    return new SessionProviderFactory(module, userProvider);
  }

  public static kotlinx.coroutines.CoroutineScope provide(CoreModule instance, AppCoroutineScope userProvider) {
    // A null scope from the module raises NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCoroutineScope(userProvider));
  }

  @Override
  public kotlinx.coroutines.CoroutineScope get() {
    return provide(module, userProvider.get());
  }
}
