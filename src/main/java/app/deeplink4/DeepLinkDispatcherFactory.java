/*
 * Forwards the activity, router builder, Adjust tracker, crash logger, navigator and intent
 * validator to DeepLinkModule.INSTANCE.createDeepLinkRouter and returns the resulting
 * GlobalDeepLinkIntegration. The null check throws NullPointerException if the module returns
 * null, so DeepLinkComponent never receives a null integration.
 */
package app.deeplink4;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import android.app.Activity;

import com.renvalio.links.GlobalDeepLinkIntegration;


import app.crashlog.CrashLogger;
import app.deeplink3.DeepLinkRouterController;
import app.links.validation.ValidateDeeplinkIntent;
import app.navigation.DestinationRouter;
import deeplink.adjust.AdjustCampaignTracker;

public final class DeepLinkDispatcherFactory {
  public static GlobalDeepLinkIntegration create(Activity activity,
      DeepLinkRouterController.DeepLinkRouterBuilder routerBuilder, AdjustCampaignTracker adjustCampaignTracker,
      CrashLogger crashLogger, DestinationRouter navigator, ValidateDeeplinkIntent validateDeeplinkIntent) {
    return checkNotNullFromProvides(DeepLinkModule.INSTANCE.createDeepLinkRouter(activity, routerBuilder, adjustCampaignTracker, crashLogger, navigator, validateDeeplinkIntent));
  }
}
