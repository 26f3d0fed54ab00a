package com.telvinor.android.repositories.allowance.datasource

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import javax.inject.Inject

/**
 * Allowance references held in memory, keyed by allowance id.
 */
class AllowanceReferenceMemoryDataSource @Inject constructor() : KeyValueMemoryDataSource<String, String>()
