/*
 * Holds ready-made composable lambdas. Three render freeDeliveryUnlinkingScreen with the same
 * brand name, a fixed logo resource and a status taken from CheckoutView.Companion, and every
 * click handler is an empty lambda. The fourth draws a long left arrow icon tinted with the theme
 * color.
 */
package app.delivery.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.elevation.AppTheme
import app.resids.DrawableIds
import app.resids.UnlimitedFreeDeliveryStringIds
import checkout.CheckoutView
import iconography.IconographyDrawableIds

public object ComposableSingletons {
    /**
     * This lambda and brandLogoAltLambda share the same logo and differ only in which
     * CheckoutView.Companion status function supplies featureFlagStatus.
     */
    public val brandLogoLambda: @Composable (() -> Unit) = @Composable {
        // All six callbacks are empty lambdas, so taps on this screen do nothing.
        freeDeliveryUnlinkingScreen(
            brandName = "DeliveryBrand",
            logo = DrawableIds.free_delivery_lieferando_logo,
            featureFlagStatus = CheckoutView.Companion.brandStatus(),
            onIconClick = {},
            onToolbarIconClick = {},
            onAccountLinkingPageLineClick = {},
            onConnectToBeprimeClick = {},
            onUrlClick = {},
        )
    }

    public val brandLogoAltLambda: @Composable (() -> Unit) = @Composable {
        freeDeliveryUnlinkingScreen(
            brandName = "DeliveryBrand",
            logo = DrawableIds.free_delivery_lieferando_logo,
            featureFlagStatus = CheckoutView.Companion.brandAltStatus(),
            onIconClick = {},
            onToolbarIconClick = {},
            onAccountLinkingPageLineClick = {},
            onConnectToBeprimeClick = {},
            onUrlClick = {},
        )
    }

    /**
     * This one uses a different logo resource and its own status function.
     */
    public val secondBrandLogoLambda: @Composable (() -> Unit) = @Composable {
        freeDeliveryUnlinkingScreen(
            brandName = "DeliveryBrand",
            logo = DrawableIds.free_delivery_just_eat_logo,
            featureFlagStatus = CheckoutView.Companion.secondBrandStatus(),
            onIconClick = {},
            onToolbarIconClick = {},
            onAccountLinkingPageLineClick = {},
            onConnectToBeprimeClick = {},
            onUrlClick = {},
        )
    }

    public val arrowIconLambda: @Composable (() -> Unit) = @Composable {
        val arrowIcon = painterResource(id = IconographyDrawableIds.iconography_jet_legacy_arrow_long_left)
        // The tint is read from AppTheme on each composition, so it follows the active theme.
        val color = AppTheme.colors.iconTint
        // contentDescription comes from a string resource, so screen readers get a localized
        // label.
        Icon(
            painter = arrowIcon,
            contentDescription = stringResource(id = UnlimitedFreeDeliveryStringIds.unlimited_free_delivery_up_button_cd),
            tint = color,
        )
    }
}
