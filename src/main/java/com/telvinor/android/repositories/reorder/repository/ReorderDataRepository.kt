package com.telvinor.android.repositories.reorder.repository

import com.telvinor.android.repositories.reorder.model.ReorderData

/** The past order picked to be ordered again, held until it is used or cleared. */
interface ReorderDataRepository {
    fun get(): ReorderData?
    fun set(reorderData: ReorderData)
    fun clear()
}
