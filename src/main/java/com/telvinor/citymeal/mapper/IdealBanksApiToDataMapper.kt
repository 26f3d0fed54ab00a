package com.telvinor.citymeal.mapper

import com.telvinor.android.data.payment.model.IdealBankDataModel
import com.telvinor.android.data.payment.model.IdealBanksDataModel
import com.telvinor.android.repositories.cleanup.model.requestresult.BanksResult
import javax.inject.Inject

class IdealBanksApiToDataMapper @Inject constructor() {
    /** Banks without an id or a name are left out. */
    fun mapToData(banksResult: BanksResult): IdealBanksDataModel = IdealBanksDataModel(
        banksResult.banks.mapNotNull { bank ->
            val id = bank.id ?: return@mapNotNull null
            IdealBankDataModel(id, bank.name ?: return@mapNotNull null)
        }
    )
}
