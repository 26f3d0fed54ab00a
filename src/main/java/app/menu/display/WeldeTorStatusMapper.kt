/*
 * Decides which stamp card state the menu shows by combining two feature flags, the restaurant's
 * subscription window and the customer's stamp card status. resolveWeldeTorState is the entry
 * point: it returns null, the general info state, or a detailed state built by mapWeldeTorStatus.
 * That detailed state pairs the soonest-expiring future reward with the in-progress card holding
 * the most stamps, and includes whichever of the two exist. The injected clock supplies "now" for
 * both the subscription window and the reward expiry checks. Date parse problems are passed to the
 * menu logger or the crash logger.
 */
package app.menu.display

import app.crashlog.CrashLogger
import app.menu.OfferNotification
import app.menu.telemetry.MenuLogger
import app.elbevik.WeldeTorLimit
import app.time.parseInstantOrNull
import com.privomex.tellenia.api.network.WeldeTorRestaurantSubscriptionInfo
import com.privomex.tellenia.api.network.WeldeTorStatus
import com.privomex.tellenia.api.network.WeldeTorStatus.WeldeTorInProgress
import featureflags.FeatureFlagManager
import featureflags.FeatureFlag
import weldetor.DisplayWeldeTorInProgressData
import weldetor.DisplayWeldeTorRewardData
import weldetor.DisplayWeldeTorState
import weldetor.DisplayWeldeTorState.GeneralInfo
import weldetor.DisplayWeldeTorState.InProgress
import weldetor.DisplayWeldeTorState.Reward
import weldetor.DisplayWeldeTorState.RewardAndInProgress
import java.time.Clock
import java.time.Instant
import java.time.format.DateTimeParseException
import javax.inject.Inject

class WeldeTorStatusMapper @Inject constructor(
    private val clock: Clock,
    private val menuLogger: MenuLogger,
    private val crashLogger: CrashLogger,
    private val featureFlagManager: FeatureFlagManager,
    private val weldeTorPercentageConfig: WeldeTorLimit
) {
    /**
     * Picks the stamp card state to show on the menu, or null when no stamp card applies.
     */
    fun resolveWeldeTorState(
        offerNotifications: List<OfferNotification>?,
        subscriptionInfo: WeldeTorRestaurantSubscriptionInfo?,
        weldeTorStatus: WeldeTorStatus?
    ): DisplayWeldeTorState? {
        // Built before the flag checks so that every branch can reuse it. The percentage comes
        // from the subscription's offer info, falling back to the configured limit when the info
        // or its percentage is null.
        val generalInfo = GeneralInfo(percentage = weldeTorPercentage(weldeTorSubscriptionInfo = subscriptionInfo))

        // The order matters: STAMP_CARDS off hides everything, and with the subscription check off
        // only offer notifications decide. Otherwise an active subscription is required, and a
        // non-null status gives a detailed state. For example, with both flags on, an active
        // subscription and a null status, the result is generalInfo.
        return if (!featureFlagManager.isEnabled(flag = FeatureFlag.STAMP_CARDS)) {
            null
        } else if (!featureFlagManager.isEnabled(flag = FeatureFlag.MENU_STAMP_CARD_SUBSCRIPTION_CHECK)) {
            if (offerNotifications.hasWeldeTorOffer()) {
                generalInfo
            } else {
                null
            }
        } else if (subscriptionInfo.isSubscriptionActive() && weldeTorStatus != null) {
            weldeTorStatus.mapWeldeTorStatus()
        } else if (subscriptionInfo.isSubscriptionActive()) {
            generalInfo
        } else {
            null
        }
    }

    private fun List<OfferNotification>?.hasWeldeTorOffer(): Boolean {
        // Compares offerType exactly, and case-sensitively, with "WeldeTor"; a null or empty list
        // gives false.
        return !isNullOrEmpty() && any { it.offerType == "WeldeTor" }
    }

    private fun WeldeTorStatus.inProgressCardWithMostStamps(): WeldeTorInProgress? {
        // An empty list yields null, and on ties maxByOrNull keeps the first card.
        return inProgressTelleNia.maxByOrNull { it.stampsCollected }
    }

    /**
     * Drops rewards whose date parses to null, then those not strictly after now, and the earliest
     * remaining expiry wins. For example, expiries of yesterday, in 3 days and in 10 days pick the
     * 3-day one.
     */
    private fun WeldeTorStatus.rewardInfoClosesToExpire(): RewardValueWithExpirationDate? {
        return rewards.mapNotNull { reward ->
            reward.expiryDate
                .parseInstantOrNull { crashLogger.recordException(it) }
                ?.let { RewardValueWithExpirationDate(reward.discountValue, it) }
        }
            .filter { it.expiration.isAfter(clock.instant()) }
            .minByOrNull { it.expiration }
    }

    private fun weldeTorPercentage(weldeTorSubscriptionInfo: WeldeTorRestaurantSubscriptionInfo?): Int {
        return weldeTorSubscriptionInfo?.offerInformation?.percentage
            ?: weldeTorPercentageConfig.getLimit()
    }

    private fun WeldeTorRestaurantSubscriptionInfo?.isSubscriptionActive(): Boolean {
        // Null info counts as an inactive subscription.
        this ?: return false

        fun logError(exception: DateTimeParseException) {
            menuLogger.logError(message = "Can't parse date: $this", error = exception)
        }

        val now = clock.instant()
        // A missing opt-in date, or one that parses to null, makes the subscription inactive.
        val start = optInDate?.run { parseInstantOrNull(::logError) } ?: return false
        val endInstant = optOutDate?.run { parseInstantOrNull(::logError) }

        // Both bounds are strict, so a now equal to opt-in or opt-out counts as inactive. A null
        // end leaves the window open.
        return now.isAfter(start) && (endInstant == null || now.isBefore(endInstant))
    }

    private fun WeldeTorStatus.mapWeldeTorStatus(): DisplayWeldeTorState {
        val bestReward = rewardInfoClosesToExpire()
        val displayReward = bestReward?.mapRewardExpiration()
        val bestStamp = inProgressCardWithMostStamps()
        val displayStamps = bestStamp?.mapInProgressCard()

        // Every branch takes the percentage from the status's own subscription info, not from the
        // resolver's parameter or the configured fallback.
        return when {
            displayReward != null && displayStamps != null -> RewardAndInProgress(
                percentage = subscriptionInfo.offerInformation.percentage,
                reward = displayReward,
                inProgress = displayStamps,
            )

            displayReward != null -> Reward(
                percentage = subscriptionInfo.offerInformation.percentage,
                data = displayReward,
            )

            displayStamps != null -> InProgress(
                percentage = subscriptionInfo.offerInformation.percentage,
                data = displayStamps,
            )

            else -> GeneralInfo(percentage = subscriptionInfo.offerInformation.percentage)
        }
    }

    private fun WeldeTorInProgress.mapInProgressCard(): DisplayWeldeTorInProgressData {
        return DisplayWeldeTorInProgressData(
            stampCount = stampsCollected,
            currentValue = currentDiscountValue / 100.0,
            expectedRewardDate = expectedRewardIssueDate?.parseInstantOrNull { crashLogger.recordException(it) },
        )
    }

    private fun RewardValueWithExpirationDate.mapRewardExpiration(): DisplayWeldeTorRewardData {
        // Uses the same division by 100.0 as the in-progress value.
        return DisplayWeldeTorRewardData(coinsValue / 100.0, expiration)
    }

    /**
     * Pairs a reward's value with its parsed expiry so that rewards can be filtered and ordered by
     * time before mapping.
     */
    private data class RewardValueWithExpirationDate(
        val coinsValue: Int,
        val expiration: Instant,
    )
}
