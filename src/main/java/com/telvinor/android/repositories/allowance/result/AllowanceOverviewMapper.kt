/*
 * Converts a parsed TApayAllowanceData XML result into domain AllowanceOverviewItems. Each raw
 * item is mapped in its own try, so a malformed one is logged and skipped while the others
 * survive; the outer try logs any other failure and returns null. Unqualified AllowanceDataItem
 * and Allowances resolve to this package's domain classes, not to the nested XML types.
 */
package com.telvinor.android.repositories.allowance.result

import com.telvinor.android.DataMapper
import com.telvinor.android.common.logs.TakeawayLog
import javax.inject.Inject

class AllowanceOverviewMapper @Inject constructor() : DataMapper<TApayAllowanceData, AllowanceData> {

    override fun mapToDomain(data: TApayAllowanceData): AllowanceOverviewItems? {
        return try {
            AllowanceOverviewItems(
                data.items?.mapNotNull { item ->
                    try {
                        AllowanceDataItem(
                            cardId = item.cardId!!,
                            allowances = Allowances(
                                allowanceDaily = if (item.allowances?.dailyBalance != null) {
                                    AllowanceDaily(
                                        balance = item.allowances?.dailyBalance!!,
                                        limit = item.allowances?.dailyLimit!!
                                    )
                                } else {
                                    null
                                },
                                allowanceMonthly = if (item.allowances?.monthlyBalance != null) {
                                    AllowanceMonthly(
                                        balance = item.allowances?.monthlyBalance!!,
                                        limit = item.allowances?.monthlyLimit!!
                                    )
                                } else {
                                    null
                                }
                            )
                        )
                    } catch (throwable: Throwable) {
                        TakeawayLog.log(IllegalStateException("Couldn't parse AllowanceOverview data: $item"))
                        null
                    }
                }
                    .orEmpty()
            )
        } catch (throwable: Throwable) {
            TakeawayLog.log(throwable)
            null
        }
    }

    override fun mapToData(domain: AllowanceData): TApayAllowanceData {
        throw UnsupportedOperationException("Not yet implemented")
    }
}
