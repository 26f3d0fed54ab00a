package app.upgrade;

import app.update2.UpdateManager;
import com.renvalio.appsupport.version.ui.UpgradeActivity;
import upgrade.compose.UpgradeViewModel;

/**
 * Field setters for UpgradeActivity's injected members.
 */
public final class UpgradeActivityMembersInjector {
  public static void injectUpdateManager(UpgradeActivity instance, UpdateManager updateManager) {
    instance.updateManager = updateManager;
  }

  public static void injectUpgradeViewModelFactory(UpgradeActivity instance,
      UpgradeViewModel.Factory upgradeViewModelFactory) {
    instance.upgradeViewmodelFactory = upgradeViewModelFactory;
  }
}
