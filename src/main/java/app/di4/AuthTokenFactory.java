/*
 * Supplies the AppCoroutineScope from CoreModule.provideApplicationScope, which takes no
 * arguments; SessionProviderFactory consumes a value of this type.
 */
package app.di4;

import coroutines.AppCoroutineScope;

public final class AuthTokenFactory implements dagger.internal.Factory<AppCoroutineScope> {
  private final CoreModule module;

  public AuthTokenFactory(CoreModule module) {
    this.module = module;
  }

  public static AuthTokenFactory create(CoreModule module) {
    return new AuthTokenFactory(module);
  }

  public static AppCoroutineScope provide(CoreModule instance) {
    // Rejects a null scope with NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideApplicationScope());
  }

  @Override
  public AppCoroutineScope get() {
    return provide(module);
  }
}
