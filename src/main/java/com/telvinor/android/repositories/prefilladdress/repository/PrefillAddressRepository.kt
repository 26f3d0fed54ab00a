package com.telvinor.android.repositories.prefilladdress.repository

import com.telvinor.android.repositories.prefilladdress.datasource.PrefillAddressLocalDataSource
import com.telvinor.android.repositories.prefilladdress.model.PrefillAddress
import javax.inject.Inject

class PrefillAddressRepository @Inject constructor(
    private val prefillAddressLocalDataSource: PrefillAddressLocalDataSource
) {
    fun getPrefillAddress(): PrefillAddress? = prefillAddressLocalDataSource.get()

    fun setPrefillAddress(prefillAddress: PrefillAddress) {
        prefillAddressLocalDataSource.set(prefillAddress)
    }
}
