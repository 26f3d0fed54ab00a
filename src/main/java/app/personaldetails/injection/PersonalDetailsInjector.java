/*
 * Stores dependencies directly in fields of a PersonalDetailsActivity, one for the
 * ViewModelFactory and one for the BrowserLauncher. Each method only assigns, so a second call
 * replaces the first value and a null is stored as given.
 */
package app.personaldetails.injection;

import app.viewmodel.ViewModelFactory;
import app.weblinks.BrowserLauncher;

import com.renvalio.personaldetails.ui.PersonalDetailsActivity;

public final class PersonalDetailsInjector {
    public static void injectPresenter(PersonalDetailsActivity activity, ViewModelFactory factory) {
        activity.viewModelFactory = factory;
    }

    public static void injectCoordinator(PersonalDetailsActivity activity, BrowserLauncher coordinator) {
        activity.launchInDefaultBrowser = coordinator;
    }
}
