package com.telvinor.android.repositories.config

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import javax.inject.Inject

/**
 * Legal URLs kept in memory, keyed by country code plus language code.
 */
class LegalUrlsLocalDataSource @Inject constructor() : KeyValueMemoryDataSource<String, LegalUrls>()
