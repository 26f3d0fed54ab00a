/*
 * Supplies the Gson produced by NetworkModule.provideGson, needing no other dependency;
 * checkNotNull turns a null into a NullPointerException.
 */
package app.di4;

import com.google.gson.Gson;
import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;

public final class GsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  public GsonFactory(NetworkModule module) {
    this.module = module;
  }

  public static GsonFactory create(NetworkModule module) {
    return new GsonFactory(module);
  }

  public static Gson provideInstance(NetworkModule instance) {
    return checkNotNull(instance.provideGson());
  }

  @Override
  public Gson get() {
    // Calls the module on every get(); this class keeps no Gson between calls.
    return provideInstance(module);
  }
}
