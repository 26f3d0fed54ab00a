package navigation.destinations;

import app.feature.RewardsFeature;
import lv0.a_2;
import ws0.e_2;

/**
 * Factory for RewardsRouteResolver; the feature is read from the provider only when get is called.
 */
public final class PresenterFactory implements e_2<RewardsRouteResolver> {
  private final a_2<RewardsFeature> dependencyProvider;

  public PresenterFactory(a_2<RewardsFeature> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static PresenterFactory create(a_2<RewardsFeature> dependencyProvider) {
    return new PresenterFactory(dependencyProvider);
  }

  /**
   * Builds a new resolver on every call; no instance is cached.
   */
  public static RewardsRouteResolver createPresenter(RewardsFeature dependency) {
    return new RewardsRouteResolver(dependency);
  }

  @Override
  public RewardsRouteResolver get() {
    return createPresenter(dependencyProvider.get());
  }
}
