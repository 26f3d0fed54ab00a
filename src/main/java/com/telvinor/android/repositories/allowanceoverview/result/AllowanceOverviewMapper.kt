/*
 * Turns an allowance data model into a domain overview in which each data item becomes one item
 * holding its card id, notification and up to two allowances, daily first and then monthly.
 * Failures are contained at two levels: a bad item is logged and dropped while the others are
 * kept, and any other failure is logged and yields null.
 */
package com.telvinor.android.repositories.allowanceoverview.result

import com.telvinor.android.DataMapper
import com.telvinor.android.common.logs.TakeawayLog
import javax.inject.Inject

class AllowanceOverviewMapper @Inject constructor() :
    DataMapper<AllowanceDataModel, AllowanceDataDomainModel> {

    override fun mapToDomain(data: AllowanceDataModel): AllowanceOverviewItemsDomainModel? {
        return try {
            // A null items list gives an empty overview rather than null, and mapNotNull drops
            // each item whose inner block returned null.
            val items = data.items?.mapNotNull {
                try {
                    val list = mutableListOf<AllowanceDomainModel>()

                    // A missing allowance is simply left out, so an item without allowances still
                    // maps, with an empty list.
                    it.allowances?.let {
                        it.dailyAllowance?.let {
                            list.add(
                                AllowanceDomainModel(
                                    type = AllowanceType.DAILY,
                                    balance = it.balance,
                                    limit = it.limit,
                                    isAvailable = it.isAvailable
                                )
                            )
                        }

                        it.monthlyAllowance?.let {
                            list.add(
                                AllowanceDomainModel(
                                    type = AllowanceType.MONTHLY,
                                    balance = it.balance,
                                    limit = it.limit,
                                    isAvailable = it.isAvailable
                                )
                            )
                        }
                    }

                    // A null cardId throws here, and the catch below turns that into a logged,
                    // skipped item.
                    AllowanceOverviewItemDomainModel(
                        cardId = it.cardId!!,
                        allowances = list,
                        notification = it.notification
                    )
                } catch (throwable: Throwable) {
                    // The logged exception carries the item's text rather than the caught
                    // throwable.
                    TakeawayLog.log(IllegalStateException("Couldn't parse AllowanceOverview data: $it"))
                    null
                }
            }
                ?: listOf()

            AllowanceOverviewItemsDomainModel(items = items)
        } catch (throwable: Throwable) {
            TakeawayLog.log(throwable)
            null
        }
    }

    override fun mapToData(domain: AllowanceDataDomainModel): AllowanceDataModel {
        throw UnsupportedOperationException("Not yet implemented")
    }
}
