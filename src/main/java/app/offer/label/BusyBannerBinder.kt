/*
 * Chooses which notice card, if any, the menu header shows. The offline card appears when the
 * service is unavailable and the closed-state toggle flag is off. Otherwise the busy card appears
 * when a busy delivery override applies. The checks come from the functions in ServiceInfoRules,
 * and both cards go to MenuHeaderView.showNoticeCard.
 */
package app.offer.label

import javax.inject.Inject

import app.basket.DisplayMenu
import app.basket2.OfflineServiceType
import app.feature.BusyBannerFeature
import app.menu.binding.MenuHeaderView
import app.menu.flags.MenuFulfillmentToggleClosedStateFlag
import app.res2.ThemeAttributes
import app.resources13.StringResourceIds
import com.renvalio.utilities.text.TextResource

class BusyBannerBinder @Inject constructor(private val menuBusyBannerTextFeature: BusyBannerFeature, private val menuFulfillmentToggleClosedStateFeature: MenuFulfillmentToggleClosedStateFlag) {
    fun bind(displayMenu: DisplayMenu, view: MenuHeaderView) {
        // With no override, NO_SERVICES is used, and isServiceTypeOffline returns false for it, so
        // only isOffline can make the menu count as unavailable.
        val temporaryOffline = displayMenu.menuOverride?.temporaryOffline ?: OfflineServiceType.NO_SERVICES
        when {
            // The first matching branch wins. While the toggle flag is enabled, an unavailable
            // menu skips the offline card and can still get the busy card. When neither branch
            // matches, the view is not called at all.
            isServiceUnavailable(displayMenu.isOffline, displayMenu.serviceInfo, temporaryOffline) &&
                !isFulfillmentToggleClosed() -> showOfflineNotice(view)
            displayMenu.menuOverride?.let { isOverrideActive(it, displayMenu) } == true -> showBusyNotice(view)
        }
    }

    private fun showBusyNotice(view: MenuHeaderView) {
        // With the feature on, title and subtitle fall back to the bundled strings independently,
        // so an empty title beside a set subtitle shows the default title with the feature's
        // subtitle.
        val (title: TextResource, subtitle: TextResource) = if (menuBusyBannerTextFeature.isEnabled()) {
            val localTitle = when {
                menuBusyBannerTextFeature.title.isEmpty() || menuBusyBannerTextFeature.title == "NOT FOUND" -> TextResource.formatted(StringResourceIds.busy_notice_card_title)
                else -> TextResource.simple(menuBusyBannerTextFeature.title)
            }
            val localSubtitle = when {
                menuBusyBannerTextFeature.subtitle.isEmpty() || menuBusyBannerTextFeature.subtitle == "NOT FOUND" ->
                    TextResource.formatted(StringResourceIds.busy_notice_card_description)
                else -> TextResource.simple(menuBusyBannerTextFeature.subtitle)
            }
            localTitle to localSubtitle
        } else {
            val localTitle = TextResource.formatted(StringResourceIds.busy_notice_card_title)
            val localSubtitle = TextResource.formatted(StringResourceIds.busy_notice_card_description)
            localTitle to localSubtitle
        }
        view.showNoticeCard(
            title,
            subtitle,
            ThemeAttributes.jetColorSupportError
        )
    }

    private fun showOfflineNotice(view: MenuHeaderView) {
        // The offline card passes an empty subtitle and the dark container colour, where the busy
        // card uses the error colour.
        view.showNoticeCard(TextResource.formatted(StringResourceIds.offline_notice_card_title), TextResource.simple(""), ThemeAttributes.jetColorContainerDark)
    }

    private fun isFulfillmentToggleClosed() = menuFulfillmentToggleClosedStateFeature.isEnabled()
}
