/*
 * Field-injection helpers for HelpCentreActivity: each static method writes its argument into one
 * activity field with no null check, and a second call overwrites the first. Those fields must be
 * public, since the activity lives in another package. Method names do not describe the field they
 * set, so go by the assignment: injectNavigator sets helpCentreAnalytics, and injectClock sets
 * viewModelFactory.
 */
package app.ui.state;

import com.renvalio.helpcentre.ui.helpcentre.HelpCentreActivity;

import app.navigation.DestinationRouter;

import app.orders5.OrderPickerViewModel;

import app.viewmodel.ViewModelFactory;

import auth.AuthStateProvider;

import helpaction.HelpActionViewModel;

import help.analytics.HelpArticleRepository;
import help.analytics.HelpCentreAnalytics;

import helpcentre.res.HelpCentreIntentCreator;

import login.LoginActivityResultDelegate;

import changeorder.HelpChangeOrderButtonFeature;

public final class HelpCentreInjector {
    public static void injectTracker(HelpCentreActivity target, AuthStateProvider param) {
        // The AuthStateProvider goes into authStateProvider, despite the method's name.
        target.authStateProvider = param;
    }

    public static void injectCoordinator(HelpCentreActivity target, HelpActionViewModel param) {
        target.helpActionViewModel = param;
    }

    public static void injectNavigator(HelpCentreActivity target, HelpCentreAnalytics param) {
        target.helpCentreAnalytics = param;
    }

    public static void injectPresenter(HelpCentreActivity target, HelpCentreIntentCreator param) {
        target.helpCentreIntentCreator = param;
    }

    public static void injectRouter(HelpCentreActivity target, HelpChangeOrderButtonFeature param) {
        target.helpChangeOrderButtonFeature = param;
    }

    public static void injectAnalytics(HelpCentreActivity target, HelpArticleRepository param) {
        target.jetEventTracker = param;
    }

    public static void injectConfig(HelpCentreActivity target, LoginActivityResultDelegate param) {
        target.loginActivityResultDelegate = param;
    }

    public static void injectFeatureFlags(HelpCentreActivity target, DestinationRouter param) {
        // Sets the navigator field from a DestinationRouter.
        target.navigator = param;
    }

    public static void injectDialogs(HelpCentreActivity target, OrderPickerViewModel param) {
        // Stores the OrderPickerViewModel as given; no view model is created here.
        target.orderPickerViewModel = param;
    }

    public static void injectClock(HelpCentreActivity target, ViewModelFactory param) {
        target.viewModelFactory = param;
    }
}
