package com.telvinor.android.optimizely.experiment

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import javax.inject.Inject

/**
 * The last variation seen per experiment (keyed by the experiment's hash), so participation is tracked only when it
 * changes.
 */
class ExperimentDataSource @Inject constructor() : KeyValueMemoryDataSource<Int, String>()
