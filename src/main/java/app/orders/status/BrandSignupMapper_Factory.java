/*
 * Produces BrandSignupMapper objects wired to a MapsOrderNavigator and a BrandEventTracker, taken
 * from two providers when get() runs rather than when this holder is made.
 */
package app.orders.status;

import analytics.tracking.BrandEventTracker;
import app.orders2.MapsOrderNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BrandSignupMapper_Factory implements Factory<BrandSignupMapper> {
  private final Provider<MapsOrderNavigator> mapsOrderNavigator;

  private final Provider<BrandEventTracker> brandEventTracker;

  public BrandSignupMapper_Factory(Provider<MapsOrderNavigator> mapsOrderNavigator,
      Provider<BrandEventTracker> brandEventTracker) {
    this.mapsOrderNavigator = mapsOrderNavigator;
    this.brandEventTracker = brandEventTracker;
  }

  public static BrandSignupMapper_Factory create(Provider<MapsOrderNavigator> mapsOrderNavigator,
      Provider<BrandEventTracker> brandEventTracker) {
    return new BrandSignupMapper_Factory(mapsOrderNavigator, brandEventTracker);
  }

  /**
   * Argument order must match the BrandSignupMapper constructor: navigator first, then tracker.
   */
  public static BrandSignupMapper newInstance(MapsOrderNavigator mapsOrderNavigator,
      BrandEventTracker brandEventTracker) {
    return new BrandSignupMapper(mapsOrderNavigator, brandEventTracker);
  }

  @Override
  public BrandSignupMapper get() {
    // Returns a fresh mapper on each call; whether mappers share a navigator and tracker depends
    // only on the providers passed to create().
    return newInstance(mapsOrderNavigator.get(), brandEventTracker.get());
  }
}
