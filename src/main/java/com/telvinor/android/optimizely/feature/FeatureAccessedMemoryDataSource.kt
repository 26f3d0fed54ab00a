package com.telvinor.android.optimizely.feature

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import javax.inject.Inject

/**
 * The last value seen per feature (keyed by the feature's hash), so a feature is tracked only when its value changes.
 */
class FeatureAccessedMemoryDataSource @Inject constructor() : KeyValueMemoryDataSource<Int, Boolean>()
