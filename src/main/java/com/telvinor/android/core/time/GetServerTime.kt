/*
 * Returns the server time as a Calendar by passing the configured country to the server time
 * repository and wrapping the answer in a success result, with no error branch.
 */
package com.telvinor.android.core.time

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.util.Result
import java.util.Calendar
import javax.inject.Inject

class GetServerTime @Inject constructor(
    private val configRepository: ConfigRepository,
    private val serverTimeRepository: ServerTimeRepository
) : NoParamsResultUseCase<Calendar>() {

    override suspend fun execute(): Result.Success<Calendar> =
        Result.Success(serverTimeRepository.getServerTime(configRepository.country))
}
