package com.telvinor.android.repositories.reorder

import com.telvinor.android.repositories.generic.ValueMemoryDataSource
import com.telvinor.android.repositories.reorder.model.ReorderData
import com.telvinor.android.repositories.reorder.repository.ReorderDataRepository
import javax.inject.Inject

class ReorderDataRepositoryImpl @Inject constructor(
    private val dataSource: ValueMemoryDataSource<ReorderData>
) : ReorderDataRepository {

    override fun get(): ReorderData? = dataSource.get()

    override fun set(reorderData: ReorderData) {
        dataSource.set(reorderData)
    }

    override fun clear() {
        dataSource.remove()
    }
}
