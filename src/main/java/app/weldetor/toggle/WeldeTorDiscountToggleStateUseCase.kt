/*
 * Derives a LiveData of the discount toggle's visibility from a basket LiveData and recomputes it
 * for every basket value. The toggle is hidden unless the user is logged in, the basket has the
 * discount and the feature flag is on; otherwise its checked state comes from the basket's stored
 * choice. When no choice is stored, the repository is first asked to set it off. The returned
 * basket is written back to the same LiveData, which triggers a fresh evaluation.
 */
package app.weldetor.toggle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import auth.AuthStateProvider
import app.basket2.VisibilityState
import app.basket3.Basket
import app.crashlog.DebugLogger
import app.menu.flags.WeldeTorDiscountToggleFlag
import app.result.Result as Result2
import app.tellenia.inject.WeldeTorDiscountToggleRepository
import kotlin.math.abs
import javax.inject.Inject

class WeldeTorDiscountToggleStateUseCase @Inject internal constructor(
    private val weldeTorDiscountToggleFeature: WeldeTorDiscountToggleFlag,
    private val authStateProvider: AuthStateProvider,
    private val weldeTorDiscountToggleRepository: WeldeTorDiscountToggleRepository,
    private val logger: DebugLogger
) {
    operator fun invoke(basketData: MutableLiveData<Basket>): LiveData<VisibilityState> {
        // switchMap swaps in a new liveData block for each basket, so the output tracks the latest
        // basket. The liveData builder runs on the main dispatcher, which lets basketData be set
        // from inside it.
        return basketData.switchMap { basket ->
            liveData {
                // The checks run in order and the first failing one yields Hidden, so the flag is
                // consulted only for logged-in users whose basket has the discount.
                val state = when {
                    !authStateProvider.isLoggedIn() -> VisibilityState.Hidden
                    basket == null -> VisibilityState.Hidden
                    !basket.hasWeldeTorDiscount() -> VisibilityState.Hidden
                    !weldeTorDiscountToggleFeature.isEnabled() -> VisibilityState.Hidden
                    else -> getToggleState(basket, basketData)
                }
                emit(state)
            }
        }
    }

    private suspend fun getToggleState(basket: Basket, basketData: MutableLiveData<Basket>): VisibilityState = when {
        // A null useWeldeTorDiscount means no choice was stored yet, so the server is told "off"
        // first.
        basket.hasNoInstructionAroundUseOfWeldeTorDiscount() -> getInitialState(basket, basketData)
        basket.useWeldeTorDiscount() -> VisibilityState.Visible(
            isChecked = true,
            discountValue = basket.weldeTorDiscountValue()
        )

        else -> VisibilityState.Visible(
            isChecked = false,
            discountValue = basket.weldeTorDiscountValue()
        )
    }

    private suspend fun getInitialState(basket: Basket, basketData: MutableLiveData<Basket>): VisibilityState =
        when (val result = weldeTorDiscountToggleRepository.toggleWeldeTorDiscount(basket.basketId, false)) {
            is Result2.Success -> {
                basketData.value = result.value
                VisibilityState.Visible(
                    isChecked = false,
                    discountValue = result.value.weldeTorDiscountValue()
                )
            }

            is Result2.Error -> {
                logger.logError(
                    tag = "WeldeTorToggle",
                    message = "Can't set unchecked state for WeldeTor discount toggle | " +
                            "basketId=${basket.basketId} | error = ${result.value}"
                )
                // If setting the choice to off fails, the toggle is shown checked with the
                // basket's current discount value.
                VisibilityState.Visible(
                    isChecked = true,
                    discountValue = basket.weldeTorDiscountValue()
                )
            }
        }

    private fun Basket.hasWeldeTorDiscount(): Boolean =
        hasUsableWeldeTorPrompt() || hasWeldeTorAdjustment()

    private fun Basket.weldeTorDiscountPrompt() = basketSummary.prompts?.offers?.find {
        it.offerType == "WeldeTor"
    }

    /**
     * A prompt counts only when toSpendValue is zero or below, so a prompt needing 2.5 more does
     * not; any adjustment of this type still qualifies.
     */
    private fun Basket.hasUsableWeldeTorPrompt(): Boolean = basketSummary.prompts?.offers?.any {
        it.offerType == "WeldeTor" && it.toSpendValue <= 0.0
    } ?: false

    private fun Basket.weldeTorDiscountAdjustment() = basketSummary.adjustments.find {
        it.type == "WeldeTor"
    }

    private fun Basket.hasWeldeTorAdjustment(): Boolean = weldeTorDiscountAdjustment() != null

    /**
     * Comparing with true treats null as off, though getToggleState handles null before this is
     * reached.
     */
    private fun Basket.useWeldeTorDiscount() = basketSummary.useWeldeTorDiscount == true

    private fun Basket.hasNoInstructionAroundUseOfWeldeTorDiscount() = basketSummary.useWeldeTorDiscount == null

    private fun Basket.weldeTorDiscountValue(): Double {
        // The first prompt's value is preferred over the adjustment and returned as a positive
        // number: with no prompt and an adjustment of -3.0 the result is 3.0, and with neither it
        // is 0.0.
        val discountPromptValue = weldeTorDiscountPrompt()?.let { abs(it.qualifyingValue) }
        if (discountPromptValue != null) return discountPromptValue

        val discountAdjustmentValue = weldeTorDiscountAdjustment()?.let { abs(it.adjustmentValue) }
        if (discountAdjustmentValue != null) return discountAdjustmentValue

        return 0.0
    }
}
