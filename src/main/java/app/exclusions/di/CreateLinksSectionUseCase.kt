/*
 * Builds the links section of the menu. Legal is always first, and the Courier and
 * CorporateOrdering links are added only when their features report enabled. Their URLs are given
 * as lambdas, so the URL provider is called only when a link asks for its URL, not while the
 * section is built.
 */
package app.exclusions.di

import app.account.menu.MenuLink
import app.account.menu.MenuSection
import app.checkout.features.CorporateOrderingFeature
import app.checkout.features.CourierSignupFeature
import app.feature.isSafeEnabled
import app.legal.AppUrlProvider

internal class CreateLinksSectionUseCase(
    private val courierSignupFeature: CourierSignupFeature,
    private val corporateOrderingFeature: CorporateOrderingFeature,
    private val dynamicConfig: AppUrlProvider

) {
    /**
     * A suspend function, because both feature checks suspend; the links appear in the order they
     * are added.
     */
    suspend operator fun invoke() = MenuSection.LinksSection(
        mutableListOf<MenuLink>().apply {
            add(
                MenuLink.Legal
            )
            // The courier link opens the URL provider's application URL.
            if (isCourierSignupEnabled()) {
                add(
                    MenuLink.Courier(
                        getUrl = { dynamicConfig.applicationUrl() }
                    )
                )
            }
            // The corporate ordering link uses the provider's "what we do" URL.
            if (isCorporateOrderingEnabled()) {
                add(
                    MenuLink.CorporateOrdering(
                        getUrl = { dynamicConfig.whatWeDoUrl() }
                    )
                )
            }
        }
    )

    private suspend fun isCorporateOrderingEnabled() =
        corporateOrderingFeature.isSafeEnabled()

    private suspend fun isCourierSignupEnabled() = courierSignupFeature.isSafeEnabled()
}
