package com.telvinor.android.repositories.voucher.datasource

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import com.telvinor.android.repositories.voucher.model.VoucherDataModel
import com.telvinor.android.repositories.voucher.repository.VoucherRepositoryImpl
import javax.inject.Inject

/**
 * The voucher chosen for each restaurant's order, kept in memory.
 */
internal class SelectedVoucherLocalKeyValueDataSource @Inject constructor() :
    KeyValueMemoryDataSource<VoucherRepositoryImpl.SelectedVoucherParameters, VoucherDataModel>()
