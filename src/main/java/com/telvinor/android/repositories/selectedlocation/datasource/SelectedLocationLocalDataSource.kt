/*
 * Exposes one nullable SelectedLocation through the generic ValueMemoryDataSource, with a single
 * instance per injection component because of @Singleton.
 */
package com.telvinor.android.repositories.selectedlocation.datasource

import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.repositories.generic.ValueMemoryDataSource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SelectedLocationLocalDataSource @Inject constructor() : ValueMemoryDataSource<SelectedLocation?>()
