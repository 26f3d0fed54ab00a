/*
 * Wraps the repository's prefill address, which may be null, in a success result.
 */
package com.telvinor.android.core.checkout.overview

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.prefilladdress.model.PrefillAddress
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetPrefillAddress @Inject constructor(
    val prefillAddressRepository: PrefillAddressRepository
) : NoParamsResultUseCase<PrefillAddress?>() {
    /**
     * A null address is passed through inside Result.Success rather than turned into an error.
     */
    override suspend fun execute(): Result.Success<PrefillAddress?> =
        Result.Success(prefillAddressRepository.getPrefillAddress())
}
