package com.telvinor.android.repositories.prefilladdress.datasource

import com.telvinor.android.repositories.generic.ValueMemoryDataSource
import com.telvinor.android.repositories.prefilladdress.model.PrefillAddress
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PrefillAddressLocalDataSource @Inject constructor() : ValueMemoryDataSource<PrefillAddress?>()
