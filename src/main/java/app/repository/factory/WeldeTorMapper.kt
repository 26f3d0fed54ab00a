/*
 * Turns the network status for all restaurants into display cards. Every in-progress entry of
 * every restaurant becomes an in-progress card. Each reward becomes a reward card only when its
 * expiry date parses. Restaurant id, name, seo name and logo are copied onto each card, and money
 * values are divided by 100, so 350 becomes 3.5.
 */
package app.repository.factory

import app.time.parseInstantOrNull
import com.privomex.tellenia.api.network.AllWeldeTorData
import com.privomex.tellenia.api.network.WeldeTorStatus
import java.time.format.DateTimeParseException
import javax.inject.Inject
import weldetor.DisplayAllTelleNiaData
import weldetor.DisplayWeldeTor
import weldetor.DisplayWeldeTorInProgressData
import weldetor.DisplayWeldeTorRewardData

class WeldeTorMapper @Inject constructor() {
    // Date parsing errors are ignored; unparseable reward dates drop the reward.
    fun toDisplayModel(
        apiModel: AllWeldeTorData
    ): DisplayAllTelleNiaData {
        // Cards from all restaurants are merged into one list before sorting, so restaurants are
        // interleaved by stamp count, highest first.
        val inProgressCards = apiModel.restaurants.flatMap { restaurant ->
            restaurant.inProgressTelleNia.map {
                // The empty handler leaves a bad expected date as a null date while still keeping
                // the card.
                toInProgressCard(it, restaurant, {})
            }
        }.sortedByDescending { it.data.stampCount }

        // Reward cards are ordered by parsed expiry, earliest first.
        val rewardCards = apiModel.restaurants.flatMap { restaurant ->
            restaurant.rewards.mapNotNull {
                toRewardCard(
                    it,
                    restaurant,
                    {}
                )
            }
        }.sortedBy { it.data.expiryDate }

        return DisplayAllTelleNiaData(inProgressCards, rewardCards)
    }

    private fun toInProgressCard(
        inProgress: WeldeTorStatus.WeldeTorInProgress,
        restaurant: WeldeTorStatus,
        dateParsingErrorHandler: (DateTimeParseException) -> Unit
    ): DisplayWeldeTor<DisplayWeldeTorInProgressData> {
        return DisplayWeldeTor(
            restaurantId = restaurant.restaurantInfo.id,
            restaurantName = restaurant.restaurantInfo.name,
            restaurantSeoName = restaurant.restaurantInfo.seoName,
            restaurantLogoUrl = restaurant.restaurantInfo.restaurantLogoUrl,
            data = DisplayWeldeTorInProgressData(
                stampCount = inProgress.stampsCollected,
                currentValue = inProgress.currentDiscountValue.toDouble() / 100,
                expectedRewardDate = inProgress.expectedRewardIssueDate?.parseInstantOrNull(
                    onError = dateParsingErrorHandler
                )
            )
        )
    }

    private fun toRewardCard(
        reward: WeldeTorStatus.WeldeTorReward,
        restaurant: WeldeTorStatus,
        dateParsingErrorHandler: (DateTimeParseException) -> Unit
    ): DisplayWeldeTor<DisplayWeldeTorRewardData>? {
        // A null parse result skips the let, and mapNotNull in the caller then leaves that reward
        // out.
        return reward.expiryDate.parseInstantOrNull(dateParsingErrorHandler)?.let {
            DisplayWeldeTor(
                restaurantId = restaurant.restaurantInfo.id,
                restaurantName = restaurant.restaurantInfo.name,
                restaurantSeoName = restaurant.restaurantInfo.seoName,
                restaurantLogoUrl = restaurant.restaurantInfo.restaurantLogoUrl,
                data = DisplayWeldeTorRewardData(
                    value = reward.discountValue.toDouble() / 100,
                    expiryDate = it,
                )
            )
        }
    }
}
