/*
 * In-memory store with String keys and values, whose behaviour all comes from its generic base.
 */
package com.telvinor.android.data.payment.datasource

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource

import javax.inject.Inject

class SelectedSubPaymentMemoryDataSource @Inject constructor() : KeyValueMemoryDataSource<String, String>()
