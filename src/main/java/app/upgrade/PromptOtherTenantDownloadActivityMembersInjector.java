package app.upgrade;

import app.tracking2.PromptOtherTenantTracker;
import com.renvalio.appsupport.version.ui.PromptOtherTenantDownloadActivity;

/**
 * Field setters for PromptOtherTenantDownloadActivity's injected members.
 */
public final class PromptOtherTenantDownloadActivityMembersInjector {
  public static void injectUpgradeActionNavigator(PromptOtherTenantDownloadActivity instance,
      UpgradeHandler upgradeActionNavigator) {
    instance.upgradeActionNavigator = upgradeActionNavigator;
  }

  public static void injectPromptOtherTenantTracker(PromptOtherTenantDownloadActivity instance,
      PromptOtherTenantTracker promptOtherTenantTracker) {
    instance.promptOtherTenantTracker = promptOtherTenantTracker;
  }
}
