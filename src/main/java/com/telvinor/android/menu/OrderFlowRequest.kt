/*
 * Reads the order flow configuration for the MenuViewModel.
 */
package com.telvinor.android.menu

import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.util.Result

internal suspend fun MenuViewModel.orderFlowRequest(): OrderFlow {
    // The use case must return Result.Success, or the cast throws.
    return (getOrderFlow.execute() as Result.Success).value
}
