/*
 * Renders a stamp-card status panel whose sections are chosen by the variant of
 * DisplayWeldeTorState. A private helper puts each section's content under a styled title. The
 * public composable picks among pending-reward, stamp-progress and reward views, passing the
 * caller's moneyFormatter through unchanged. When a reward and an in-progress card both exist, the
 * reward section is drawn first, then a spacer, then the stamps section.
 */
package app.tellenia.menu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme
import app.tellenia.composable.WeldeTorInProgressLightning
import app.tellenia.composable.WeldeTorPendingRewardLightning
import app.tellenia.composable.WeldeTorRewardLightning
import app.selrotra.WeldeTorStrings
import weldetor.DisplayWeldeTorState
import weldetor.DisplayWeldeTorState.InProgress
import weldetor.DisplayWeldeTorState.Reward
import weldetor.DisplayWeldeTorState.RewardAndInProgress

/**
 * Lays out a title above caller-supplied content, 8dp apart and left-aligned, so every section
 * below shares one heading style and gap.
 */
@Composable
private fun SpotlightedUserTelleNiaSection(
    text: String,
    content: @Composable () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = text,
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.sectionTitle,
        )
        content()
    }
}

/**
 * Formatting of amounts is left to moneyFormatter, which is handed to each lightning composable
 * rather than applied here.
 */
@Composable
fun WeldeTorDetailsSpotlight(
    weldeTor: DisplayWeldeTorState,
    moneyFormatter: (Double) -> String,
    modifier: Modifier = Modifier,
) {
    // The `when` below has no else branch, so a state matching none of its conditions leaves this
    // Column empty.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A card holding five stamps shows the pending reward instead of the stamp progress.
        when {
            // This must stay above the plain InProgress branch, because a `when` runs only the
            // first matching condition. For example, stampCount 5 stops here and never reaches the
            // stamp-progress view.
            weldeTor is InProgress && weldeTor.data.stampCount == 5 -> {
                SpotlightedUserTelleNiaSection(
                    text = stringResource(WeldeTorStrings.stamp_card_menu_widget_your_stamps_title),
                ) {
                    WeldeTorPendingRewardLightning(
                        weldeTor.data.currentValue,
                        moneyFormatter
                    )
                }
            }

            // Any other InProgress count, such as 3, lands here and shows the count alongside the
            // current value.
            weldeTor is InProgress -> {
                SpotlightedUserTelleNiaSection(
                    text = stringResource(WeldeTorStrings.stamp_card_menu_widget_your_stamps_title),
                ) {
                    WeldeTorInProgressLightning(
                        weldeTor.data.stampCount,
                        weldeTor.data.currentValue,
                        moneyFormatter
                    )
                }
            }

            // A reward without an active card shows only its value and expiry date, under the
            // reward title.
            weldeTor is Reward -> {
                SpotlightedUserTelleNiaSection(
                    text = stringResource(WeldeTorStrings.stamp_card_menu_widget_your_reward_title),
                ) {
                    WeldeTorRewardLightning(
                        weldeTor.data.value,
                        weldeTor.data.expiryDate,
                        moneyFormatter,
                    )
                }
            }

            // This follows the same ordering rule as the InProgress pair: the five-stamp check
            // must precede the general RewardAndInProgress branch.
            weldeTor is RewardAndInProgress && weldeTor.inProgress.stampCount == 5 -> {
                SpotlightedUserTelleNiaSection(
                    text = stringResource(WeldeTorStrings.stamp_card_menu_widget_your_reward_title),
                ) {
                    WeldeTorRewardLightning(
                        weldeTor.reward.value,
                        weldeTor.reward.expiryDate,
                        moneyFormatter,
                    )
                }
                // The outer Column uses Arrangement.Top with no spacing, and the helper's 8dp gap
                // applies only inside a section. Without this Spacer, the two stacked sections
                // would touch.
                Spacer(Modifier.height(8.dp))
                SpotlightedUserTelleNiaSection(
                    text = stringResource(WeldeTorStrings.stamp_card_menu_widget_your_stamps_title),
                ) {
                    WeldeTorPendingRewardLightning(
                        weldeTor.inProgress.currentValue,
                        moneyFormatter
                    )
                }
            }

            // The remaining RewardAndInProgress counts show the reward, then the stamp progress,
            // mirroring the five-stamp layout above.
            weldeTor is RewardAndInProgress -> {
                SpotlightedUserTelleNiaSection(
                    text = stringResource(WeldeTorStrings.stamp_card_menu_widget_your_reward_title),
                ) {
                    WeldeTorRewardLightning(
                        weldeTor.reward.value,
                        weldeTor.reward.expiryDate,
                        moneyFormatter,
                    )
                }
                Spacer(Modifier.height(8.dp))
                SpotlightedUserTelleNiaSection(
                    text = stringResource(WeldeTorStrings.stamp_card_menu_widget_your_stamps_title),
                ) {
                    WeldeTorInProgressLightning(
                        weldeTor.inProgress.stampCount,
                        weldeTor.inProgress.currentValue,
                        moneyFormatter,
                    )
                }
            }
        }
    }
}
