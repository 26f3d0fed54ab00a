package com.telvinor.android.data.payment.model

/** The iDEAL banks a customer can pay through. */
data class IdealBanksDataModel(val idealBanks: List<IdealBankDataModel>)

data class IdealBankDataModel(val id: String, val name: String)
