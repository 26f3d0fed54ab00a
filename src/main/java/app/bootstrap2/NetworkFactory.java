/*
 * Dagger factory that builds a BrazeBootstrapInitializer around a BrazeManager. The manager is
 * taken from its provider only when get runs, and newInstance constructs the initializer directly.
 */
package app.bootstrap2;

import app.braze.BrazeManager;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkFactory implements Factory<BrazeBootstrapInitializer> {
  private final Provider<BrazeManager> brazeManager;

  public NetworkFactory(Provider<BrazeManager> brazeManager) {
    this.brazeManager = brazeManager;
  }

  public static NetworkFactory create(Provider<BrazeManager> brazeManager) {
    return new NetworkFactory(brazeManager);
  }

  public static BrazeBootstrapInitializer newInstance(BrazeManager brazeManager) {
    return new BrazeBootstrapInitializer(brazeManager);
  }

  @Override
  public BrazeBootstrapInitializer get() {
    // Each call creates a new initializer object, even when the provider hands back the same
    // manager.
    return newInstance(brazeManager.get());
  }
}
