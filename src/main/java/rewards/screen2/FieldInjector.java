/*
 * Assigns a DestinationRouter and a ViewModelFactory to fields of RewardsContainer, with one
 * static method each, no checks and no required order.
 */
package rewards.screen2;

import app.navigation.DestinationRouter;
import app.viewmodel.ViewModelFactory;

public final class FieldInjector {
    public static void injectFlags(RewardsContainer target, DestinationRouter value) {
        target.navigator = value;
    }

    public static void injectImages(RewardsContainer target, ViewModelFactory value) {
        target.viewModelFactory = value;
    }
}
