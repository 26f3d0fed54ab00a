/*
 * Exposes Android Resources for an Application through ResourcesProvider.INSTANCE, reachable only
 * through the static provideInstance.
 */
package app.di4;

import android.app.Application;
import android.content.res.Resources;
import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;

public final class ResourcesFactory implements Factory<Resources> {
  /**
   * The Application is passed in directly because the factory holds no provider for it; a null
   * result throws NullPointerException.
   */
  public static Resources provideInstance(Application application) {
    return checkNotNull(ResourcesProvider.INSTANCE.provideResources(application));
  }

  @Override
  public Resources get() {
    // Resources are only provided through the static method.
    throw new UnsupportedOperationException();
  }
}
