package app.tellenia.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme
import app.selrotra.WeldeTorStrings
import jet.ui.compose.SecondaryButton
import ui.compose.dropdown.ComponentSize
import weldetor.DisplayWeldeTor
import weldetor.DisplayWeldeTorInProgressData
import weldetor.DisplayWeldeTorRewardData

/** The number of stamps that fill a card (the cards' progress bars show five). */
private const val STAMPS_FOR_REWARD = 5

/** A restaurant's reward: its name over the reward card with the amount and expiry. */
@Composable
internal fun RewardSectionItems(
    weldeTor: DisplayWeldeTor<DisplayWeldeTorRewardData>,
    moneyFormatter: (Double) -> String,
    onClick: () -> Unit,
) = WeldeTorItem(weldeTor.restaurantName, onClick) {
    WeldeTorRewardLightning(weldeTor.data.value, weldeTor.data.expiryDate, moneyFormatter)
}

/** A restaurant's card in progress: its stamps and value so far, or the pending reward once every stamp is collected. */
@Composable
internal fun InProgressSectionItems(
    weldeTor: DisplayWeldeTor<DisplayWeldeTorInProgressData>,
    moneyFormatter: (Double) -> String,
    onClick: () -> Unit,
) = WeldeTorItem(weldeTor.restaurantName, onClick) {
    if (weldeTor.data.stampCount >= STAMPS_FOR_REWARD) {
        WeldeTorPendingRewardLightning(weldeTor.data.currentValue, moneyFormatter)
    } else {
        WeldeTorInProgressLightning(weldeTor.data.stampCount, weldeTor.data.currentValue, moneyFormatter)
    }
}

@Composable
private fun WeldeTorItem(restaurantName: String, onClick: () -> Unit, card: @Composable () -> Unit) = Column(
    modifier = Modifier.clickable(label = restaurantName, onClick = onClick),
    verticalArrangement = Arrangement.spacedBy(8.dp),
) {
    Text(
        text = restaurantName,
        modifier = Modifier.displayInLoadingSkeleton(),
        style = AppTheme.typography.title,
        color = AppTheme.colors.contentDefault,
    )
    card()
}

@Composable
internal fun SectionTitleItem(title: String) = Text(
    text = title,
    modifier = Modifier.padding(top = 8.dp).displayInLoadingSkeleton(),
    style = AppTheme.typography.heading,
    color = AppTheme.colors.contentDefault,
)

/** Opens the search results of the restaurants with stamp cards. */
@Composable
internal fun RedeemButtonItem(onClick: () -> Unit) = Column(horizontalAlignment = Alignment.CenterHorizontally) {
    SecondaryButton(
        onClick = onClick,
        size = ComponentSize.MEDIUM,
        modifier = Modifier.fillMaxWidth().displayInLoadingSkeleton(),
        text = stringResource(WeldeTorStrings.stamp_card_see_all_restaurants),
    )
}

/** The note under the cards and the link to the stamp cards' terms and conditions. */
@Composable
internal fun InProgressSectionContent(onClick: () -> Unit) = Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
    Text(
        text = stringResource(WeldeTorStrings.stamp_card_reward_note),
        modifier = Modifier.displayInLoadingSkeleton(),
        style = AppTheme.typography.caption,
        color = AppTheme.colors.textSecondary,
    )
    Text(
        text = stringResource(WeldeTorStrings.stamp_card_terms_and_conditions),
        modifier = Modifier.clickable(onClick = onClick).displayInLoadingSkeleton(),
        style = AppTheme.typography.caption,
        color = AppTheme.colors.contentDefault,
        textDecoration = TextDecoration.Underline,
    )
}
