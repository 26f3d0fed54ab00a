/*
 * Declares one callback that receives the newly chosen OrderMode.
 */
package com.telvinor.android.activity.fragment

import com.telvinor.android.repositories.enums.OrderMode

interface DineInCallback {
    fun onOrderModeChanged(orderMode: OrderMode)
}
