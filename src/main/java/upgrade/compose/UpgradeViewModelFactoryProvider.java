package upgrade.compose;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * UpgradeViewModel.Factory that hands creation to UpgradeViewModelDependencies.
 */
public final class UpgradeViewModelFactoryProvider implements UpgradeViewModel.Factory {
  private final UpgradeViewModelDependencies delegateFactory;

  UpgradeViewModelFactoryProvider(UpgradeViewModelDependencies delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpgradeViewModel create(boolean isForced) {
    return delegateFactory.get(isForced);
  }

  public static Provider<UpgradeViewModel.Factory> create(
      UpgradeViewModelDependencies delegateFactory) {
    return InstanceFactory.create(new UpgradeViewModelFactoryProvider(delegateFactory));
  }
}
