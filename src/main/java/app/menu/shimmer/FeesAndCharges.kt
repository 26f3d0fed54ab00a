/*
 * Draws a fees-and-charges sheet with Jetpack Compose. FeeAndChargesScreen either builds a
 * DeliveryFeesState from its inputs or takes one that is passed in, then asks that state for an
 * ordered list of summary item types. It turns each item type into a section: the delivery fee
 * breakdown, a service fee, a deposit note or a divider. DeliveryFeeView reads more text from the
 * same state, so that state is the single source for which sections appear and what they contain.
 * FeeAndChargesText gives every section its title and body, styled for the MENU or BASKET context.
 */
package app.menu.shimmer

import android.content.res.Resources
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renvalio.menu.model.DisplayDeliveryFees
import com.renvalio.utilities.text.TextResource
import com.renvalio.utilities.text.asString
import config.CountryConfig
import featureflags.FeatureFlagManager
import app.elevation.JetSpacings
import app.elevation.AppTheme
import app.format.MoneyFormatter
import app.menu.R
import pie.components.PieDivider
import app.menu.flags.MenuDisplayDepositFlag

/**
 * Draws one fee band as a shaded row with orderValue on the left edge and delivery on the right
 * edge. The vertical padding comes before height, so the shaded area stays 44dp tall with Medium
 * spacing above and below it.
 */
@Composable
fun DeliveryFeeCell(
    orderValue: String,
    delivery: String,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = JetSpacings.Medium.size)
            .height(44.dp),
        shape = AppTheme.shapes.medium,
        color = AppTheme.colors.containerSubtle,
    ) {
        // Fills the Surface, and the Large horizontal padding keeps both texts away from the
        // rounded edges.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = JetSpacings.Large.size),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(orderValue, color = AppTheme.colors.contentDefault, style = AppTheme.typography.body)
            Text(delivery, color = AppTheme.colors.contentDefault, style = AppTheme.typography.body)
        }
    }
}

/**
 * Shows the delivery fee heading and body, an optional emphasised line, the fee bands, and a
 * closing caption. itemType only changes how the heading is styled.
 */
@Composable
fun DeliveryFeeView(
    deliveryFeesState: DeliveryFeesState,
    modifier: Modifier = Modifier,
    itemType: MenuSection = MenuSection.MENU,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        FeeAndChargesText(
            title = stringResource(R.string.delivery_fee),
            description = stringResource(R.string.menu_delivery_fee_body),
            itemType = itemType,
        )
        // When getMinimumOrderText returns null, this line is left out and the bands follow
        // straight after the heading.
        deliveryFeesState.getMinimumOrderText()?.let { info ->
            Text(
                text = info,
                modifier = Modifier.padding(
                    vertical = JetSpacings.Small.size,
                ),
                color = AppTheme.colors.contentDefault,
                style = AppTheme.typography.bodyStrong,
            )
        }
        // Each band is a pair of strings: first is the order value and second is the fee. Bands
        // show in the order the state returns them, and an empty list shows no cells.
        deliveryFeesState.getDeliveryFeeBands().forEach { fee ->
            DeliveryFeeCell(
                orderValue = fee.first,
                delivery = fee.second,
            )
        }
        // This caption is shown whether or not there are any bands.
        Text(
            text = stringResource(R.string.menu_delivery_fee_excluding_text),
            modifier = Modifier.padding(
                top = JetSpacings.Large.size,
            ),
            color = AppTheme.colors.contentDefault,
            style = AppTheme.typography.caption,
        )
    }
}

/**
 * The caller passes in body text that is already resolved. The title comes from resources and uses
 * the default MENU styling.
 */
@Composable
fun ServiceFeeView(
    serviceFeeBody: String,
) {
    FeeAndChargesText(
        title = stringResource(R.string.menu_service_fee),
        description = serviceFeeBody,
    )
}

/**
 * Both the title and the body are fixed string resources, so nothing here depends on state.
 */
@Composable
fun DepositView() {
    FeeAndChargesText(
        title = stringResource(R.string.menu_deposit),
        description = stringResource(R.string.menu_deposit_body),
    )
}

/**
 * If no deliveryFeesState is passed, the default one is remembered from the fee, mode, flag and
 * resource inputs. If a state is passed, those inputs are not used here, but
 * serviceFeeCountryConfig is still read for the service fee text.
 */
@Composable
fun FeeAndChargesScreen(
    displayDeliveryFees: DisplayDeliveryFees?,
    moneyFormatter: MoneyFormatter,
    isDeliveryMode: Boolean?,
    hasCollectionServiceFee: Boolean?,
    hasDeliveryServiceFee: Boolean?,
    featureFlagManager: FeatureFlagManager,
    menuDisplayDepositFeature: MenuDisplayDepositFlag,
    serviceFeeCountryConfig: CountryConfig<TextResource>,
    modifier: Modifier = Modifier,
    resources: Resources = LocalContext.current.resources,
    deliveryFeesState: DeliveryFeesState = rememberDeliveryFeesState(
        displayDeliveryFees,
        moneyFormatter,
        featureFlagManager,
        isDeliveryMode,
        hasCollectionServiceFee,
        hasDeliveryServiceFee,
        resources,
        menuDisplayDepositFeature,
    ),
) {
    // The test tag lets UI tests find the root of the sheet.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(all = JetSpacings.Large.size)
            .testTag("FEES_AND_CHARGES_PARENT"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.menu_fees),
            modifier = Modifier.padding(
                bottom = JetSpacings.Large.size,
            ),
            color = AppTheme.colors.contentDefault,
            style = AppTheme.typography.heading,
        )
        // Sections and dividers appear in exactly the order the state lists them, and a repeated
        // type draws its section again. Any type not matched below draws nothing.
        deliveryFeesState.getSummaryItems().forEach { item ->
            when (item) {
                DeliveryFeeItemType.DELIVERY_FEE_VIEW -> DeliveryFeeView(deliveryFeesState)
                // The delivery and collection service fee entries both show the same
                // country-specific text from serviceFeeCountryConfig.
                DeliveryFeeItemType.SERVICE_FEE_IN_DELIVERY -> ServiceFeeView(serviceFeeCountryConfig.valueForCountry.asString())
                DeliveryFeeItemType.SERVICE_FEE_IN_COLLECTION -> ServiceFeeView(serviceFeeCountryConfig.valueForCountry.asString())
                DeliveryFeeItemType.DEPOSIT -> DepositView()
                DeliveryFeeItemType.DIVIDER -> PieDivider(
                    modifier = Modifier
                        .padding(vertical = JetSpacings.Small.size),
                )
                else -> Unit
            }
        }
    }
}

/**
 * In MENU, the title uses the subtitle style, with Small top padding on both texts. In BASKET, the
 * title uses the heading style with a test tag, and the body sits Large spacing below it. Any
 * other section draws nothing.
 */
@Composable
fun FeeAndChargesText(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    itemType: MenuSection = MenuSection.MENU,
) {
    when (itemType) {
        MenuSection.MENU -> {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    modifier = Modifier.padding(
                        top = JetSpacings.Small.size,
                    ),
                    color = AppTheme.colors.contentDefault,
                    style = AppTheme.typography.subtitle,
                )
                Text(
                    text = description,
                    modifier = Modifier.padding(
                        top = JetSpacings.Small.size,
                    ),
                    color = AppTheme.colors.contentDefault,
                    style = AppTheme.typography.body,
                )
            }
        }
        MenuSection.BASKET -> {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    modifier = Modifier.testTag("TAG_BASKET_CHARGES_TITLE"),
                    color = AppTheme.colors.contentDefault,
                    style = AppTheme.typography.heading,
                )
                // This spacing comes from AppTheme.spacing, not JetSpacings like the other
                // paddings in this file.
                Text(
                    text = description,
                    modifier = Modifier.padding(
                        top = AppTheme.spacing.Large.size,
                    ),
                    color = AppTheme.colors.contentDefault,
                    style = AppTheme.typography.body,
                )
            }
        }
        else -> {}
    }
}
