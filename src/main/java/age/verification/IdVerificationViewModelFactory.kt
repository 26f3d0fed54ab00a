/*
 * Supplies VerifyAgeViewModel instances through the saved-state creator contract, wiring in the
 * repository, retries, success use case and analytics that the factory holds.
 */
package age.verification

import androidx.lifecycle.SavedStateHandle
import app.ageverification.AgeVerificationAnalytics
import app.ageverification2.VerifyAgeViewModel
import app.viewmodel.SavedStateViewModelCreator
import age.verification2.AgeVerificationRepository
import com.prinovo.backend.Au10Backend
import ageverification.AgeVerificationRetries
import usecase.SaveAgeVerificationSuccessUseCase

internal class IdVerificationViewModelFactory(
        private val ageVerificationRepository: AgeVerificationRepository,
        private val ageVerificationRetries: AgeVerificationRetries,
        private val saveAgeVerificationSuccessUseCase: SaveAgeVerificationSuccessUseCase,
        private val logAgeVerification: AgeVerificationAnalytics
) : SavedStateViewModelCreator<VerifyAgeViewModel> {

    /**
     * The SavedStateHandle is not passed on, and the backend is handed over as a lambda that
     * returns Au10Backend rather than as the object itself.
     */
    override fun create(savedStateHandle: SavedStateHandle): VerifyAgeViewModel = VerifyAgeViewModel(ageVerificationRepository,
            ageVerificationRetries,
            { Au10Backend },
            saveAgeVerificationSuccessUseCase,
            logAgeVerification)
}
