/*
 * Maps a product addition to its name. As a function object, it can be passed wherever an
 * (OrderDetailsProductAddition) -> CharSequence is expected.
 */
package com.telvinor.android.orderdetails

import com.telvinor.android.repositories.orderdetails.model.OrderDetailsProductAddition

internal object ProductAdditionNameMapper : (OrderDetailsProductAddition) -> CharSequence {

    override fun invoke(addition: OrderDetailsProductAddition): CharSequence {
        return addition.name
    }
}
