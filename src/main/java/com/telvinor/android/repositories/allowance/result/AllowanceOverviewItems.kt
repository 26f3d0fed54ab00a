/*
 * Mapped allowance overview; the mapper always fills items, possibly empty.
 */
package com.telvinor.android.repositories.allowance.result

data class AllowanceOverviewItems(
    val items: List<AllowanceDataItem>? = null
) : AllowanceData()
