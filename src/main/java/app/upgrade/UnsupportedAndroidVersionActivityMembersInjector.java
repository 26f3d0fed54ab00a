package app.upgrade;

import com.renvalio.appsupport.version.ui.UnsupportedAndroidVersionActivity;
import config.AppConfiguration;

/**
 * Field setters for UnsupportedAndroidVersionActivity's injected members.
 */
public final class UnsupportedAndroidVersionActivityMembersInjector {
  public static void injectAppSettings(UnsupportedAndroidVersionActivity instance,
      AppConfiguration appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectUpgradeActionNavigator(UnsupportedAndroidVersionActivity instance,
      UpgradeHandler upgradeActionNavigator) {
    instance.upgradeActionNavigator = upgradeActionNavigator;
  }
}
