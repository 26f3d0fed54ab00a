/*
 * Turns sixteen collaborators into a DeepLinkRouterController.DeepLinkRouterBuilder by forwarding
 * them, in parameter order, to DeepLinkModule.INSTANCE.createRouterBuilder. DeepLinkComponent is
 * the shown caller; it passes the container's AppComponentConfig as endpointsConfig and the
 * component's own activity. A null result from the module raises NullPointerException instead of
 * being returned.
 */
package app.deeplink4;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import android.app.Activity;


import app.deeplink3.DeepLinkRouterController;
import app.feature.DineInMenuFeature;
import app.feature.LanraLiaFeature;
import app.feature.MenuGroupOrderParticipantFeature;
import app.links.commands.OffersAndRewardsCommand;
import app.links.commands.PointsDeepLinkCommand;
import app.links.commands.RewardsCommand;
import app.links.commands.TelleNiaCommand;
import app.navigation.DestinationRouter;
import app.crashlog.CrashLogger;
import app.order.api.OrderApi;
import app.basket4.BasketRepository;
import app.preferences.AppPreferences;
import appconfig.AppComponentConfig;
import config.CountryCode;
import postcode.PostcodeConfiguration;

public final class LinkComponentBuilderFactory {
  public static DeepLinkRouterController.DeepLinkRouterBuilder create(AppComponentConfig endpointsConfig,
      Activity activity, CountryCode countryCode, OrderApi orderApi, CrashLogger crashLogger,
      DineInMenuFeature dineInMenuFeature,
      MenuGroupOrderParticipantFeature menuGroupOrderParticipantFeature,
      LanraLiaFeature lanraLiaFeature, DestinationRouter navigator, PointsDeepLinkCommand pointsDeepLinkCommand,
      TelleNiaCommand telleNiaCommand, PostcodeConfiguration postcodeConfiguration, AppPreferences preferences,
      RewardsCommand rewardsCommand, OffersAndRewardsCommand offersAndRewardsCommand,
      BasketRepository basketRepository) {
    // The argument order here must follow createRouterBuilder's parameter list exactly; nothing is
    // cached, so each call goes back to the module for a router builder.
    return checkNotNullFromProvides(DeepLinkModule.INSTANCE.createRouterBuilder(endpointsConfig, activity, countryCode, orderApi, crashLogger, dineInMenuFeature, menuGroupOrderParticipantFeature, lanraLiaFeature, navigator, pointsDeepLinkCommand, telleNiaCommand, postcodeConfiguration, preferences, rewardsCommand, offersAndRewardsCommand, basketRepository));
  }
}
