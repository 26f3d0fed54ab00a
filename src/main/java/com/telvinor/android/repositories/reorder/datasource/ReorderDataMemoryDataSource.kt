package com.telvinor.android.repositories.reorder.datasource

import com.telvinor.android.repositories.generic.ValueMemoryDataSource
import com.telvinor.android.repositories.reorder.model.ReorderData
import javax.inject.Inject

class ReorderDataMemoryDataSource @Inject constructor() : ValueMemoryDataSource<ReorderData>()
