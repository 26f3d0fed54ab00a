/*
 * Dagger factory for Resources that works only through the static provideResources; the instance
 * get() always throws.
 */
package app.activity;

import android.app.Activity;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourcesFactory implements Factory<Resources> {
  @Override
  public Resources get() {
    // No activity is held here; resources come from provideResources(Activity).
    throw new UnsupportedOperationException();
  }

  public static Resources provideResources(Activity activity) {
    // A null result from the mediator fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNull(SearchItemsMediator.INSTANCE.resources(activity));
  }
}
