/*
 * Wraps the current user's logged-in flag from the user repository in a result, always as a
 * success.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class IsLoggedIn @Inject constructor(
    private val userRepository: UserRepository
) : NoParamsResultUseCase<Boolean>() {
    override suspend fun execute(): Result<Boolean> =
        Result.Success(userRepository.user.isLoggedIn)
}
