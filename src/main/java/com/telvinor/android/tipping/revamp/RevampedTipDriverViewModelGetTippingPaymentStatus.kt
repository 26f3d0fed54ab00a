package com.telvinor.android.tipping.revamp

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentStatus
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel
import com.telvinor.android.orderdetails.uimodel.TippingState
import com.telvinor.android.util.Result
import kotlinx.coroutines.delay

/**
 * The pause runs after each request finishes, so request time adds to the real interval.
 */
private const val PAYMENT_REQUEST_INTERVAL_MILLIS = 5000L

// Polls the tipping payment status until the job duration has elapsed
internal suspend fun RevampedTipDriverViewModel.getTippingPaymentStatusLoop(
    startTimeInMillis: Long,
    paymentStatusJobDuration: Long,
    params: GetTippingPaymentStatus.Parameters
) {
    // If the window has already passed, no request is made and only the timeout check below runs.
    if (System.currentTimeMillis() - startTimeInMillis < paymentStatusJobDuration) {
        paymentStatusJobElapsedTime = System.currentTimeMillis() - startTimeInMillis
        var result = getTippingPaymentStatus.execute(params)

        // With a duration of 12000 ms, requests go out at about 0, 5000 and 10000 ms. After the
        // third pause about 15000 ms have passed, and the loop ends.
        do {
            when (result) {
                is Result.Success -> {
                    handlePaymentStatusResult(result.value)
                }
                is Result.Error -> {
                    TakeawayLog.log("getTippingPaymentStatus failed: ${result.cause?.message}")
                    // An error does not stop polling, and the next attempt still happens after the
                    // pause.
                    resetPaymentStatusRequest()
                }
            }
            delay(PAYMENT_REQUEST_INTERVAL_MILLIS)

            if (System.currentTimeMillis() - startTimeInMillis >= paymentStatusJobDuration) {
                break
            }

            paymentStatusJobElapsedTime = System.currentTimeMillis() - startTimeInMillis
            result = getTippingPaymentStatus.execute(params)
        } while (true)
    }

    // Only a tip that is still Processing when polling ends is turned into a timeout with failure
    // buttons.
    if (uiState.value is ListItemUiModel.TippingUiModel.Processing) {
        onPostTipStatusChanged(TippingState.TIMEOUT, addTipFailureButtons = true)
    }
}
