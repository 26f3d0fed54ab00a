/*
 * Writes dependencies straight into fields of a LanraLiaActivity, one static method per field: app
 * configuration, navigator and view-model factory. Each call overwrites its field, so those fields
 * must be visible to this class.
 */
package lanralia;

import com.renvalio.lanralia.ui.LanraLiaActivity;

import app.navigation.DestinationRouter;

import app.viewmodel.ViewModelFactory;

import config.AppConfiguration;

public final class LanraLiaActivityInjector {
  public static void injectAppConfiguration(LanraLiaActivity instance, AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  public static void injectNavigator(LanraLiaActivity instance, DestinationRouter navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(LanraLiaActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
