/*
 * A typed keyed store that maps a Parameters key, which wraps just a restaurant id, to that
 * restaurant's AllowanceSelection.
 */
package com.telvinor.android.repositories.allowance.datasource

import com.telvinor.android.repositories.allowance.AllowanceSelection
import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import javax.inject.Inject

class SelectedAllowanceMemoryDataSource @Inject constructor() :
    KeyValueMemoryDataSource<SelectedAllowanceMemoryDataSource.Parameters, AllowanceSelection>() {

    data class Parameters(val restaurantId: String)
}
