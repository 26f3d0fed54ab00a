/*
 * Supplies RewardsRouteResolver instances. get reads a RewardsFeature from the stored provider and
 * hands it to createPresenter, which returns a new resolver on each call. The static create and
 * createPresenter can be used without calling the constructor directly.
 */
package navigation.destinations;

import app.feature.RewardsFeature;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PresenterFactory implements Factory<RewardsRouteResolver> {
  private final Provider<RewardsFeature> dependencyProvider;

  public PresenterFactory(Provider<RewardsFeature> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static PresenterFactory create(Provider<RewardsFeature> dependencyProvider) {
    return new PresenterFactory(dependencyProvider);
  }

  public static RewardsRouteResolver createPresenter(RewardsFeature dependency) {
    return new RewardsRouteResolver(dependency);
  }

  @Override
  public RewardsRouteResolver get() {
    return createPresenter(dependencyProvider.get());
  }
}
