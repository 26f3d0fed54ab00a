/*
 * Signs the user out: it ends any Facebook or Google session, removes the stored user and personal
 * details, wipes data held by the injected repositories, and finally marks the user as signed out.
 * Coroutine callers go through execute with an explicit social type. Java callers use javaExecute,
 * which defaults to the stored user's social type. The suspending deletions run inside
 * runBlocking, so the whole call blocks its thread until they finish.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.domain.dinein.repository.UserFlagRepository
import com.telvinor.android.domain.promotions.repository.DismissedPromotionsRepository
import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository
import com.telvinor.android.domain.user.UserSocialType
import com.telvinor.android.repositories.allowance.AllowanceRepository
import com.telvinor.android.repositories.authentication.AuthenticationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepository
import com.telvinor.android.repositories.leanplum.InboxRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.util.CompletableResult

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

class Logout @Inject constructor(
    private val userRepository: UserRepository,
    private val authenticationRepository: AuthenticationRepository,
    private val dineInOrderRepository: DineInOrderRepository,
    private val inboxRepository: InboxRepository,
    private val personalDetailsRepository: PersonalDetailsRepository,
    private val deliveryNoteRepository: DeliveryNoteRepository,
    private val checkoutFormModeRepository: CheckoutFormModeRepository,
    private val checkoutOrderTimeRepository: CheckoutOrderTimeRepository,
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val allowanceRepository: AllowanceRepository,
    private val dismissedPromotionsRepository: DismissedPromotionsRepository,
    private val userFlagRepository: UserFlagRepository,
    private val recentSearchRepository: RecentSearchRepository
) : CompletableUseCase<Logout.Parameters>() {

    /**
     * The result is always Completed once javaExecute returns; this method never produces a
     * failure value itself.
     */
    override suspend fun execute(params: Parameters): CompletableResult {
        javaExecute(params.userSocialType)
        return CompletableResult.Completed
    }

    @JvmOverloads
    fun javaExecute(socialType: UserSocialType = userRepository.user.socialType) {
        // Any other social type skips the provider logout and goes straight to clearing local
        // data.
        if (socialType == UserSocialType.FACEBOOK) {
            authenticationRepository.logoutFromFacebook()
        } else if (socialType == UserSocialType.GOOGLE) {
            authenticationRepository.logoutFromGoogle()
        }

        // Log the user out
        userRepository.removeUser()
        personalDetailsRepository.clearPersonalDetails()

        // Clear stored session data
        runBlocking {
            // These calls suspend, so runBlocking runs them one after another and holds the
            // calling thread until all five return.
            dineInOrderRepository.deleteAll()
            deliveryAddressRepository.deleteAddresses()
            deliveryNoteRepository.deleteDeliveryNotes()
            dismissedPromotionsRepository.clearAll()
            recentSearchRepository.clear()
        }

        checkoutOrderTimeRepository.clearOrderTimes()
        inboxRepository.deleteAllMessages()
        allowanceRepository.clearSelectedAllowances()

        checkoutFormModeRepository.clearAll()
        // Because this is written last, the signed-out flag is set only after every clearing step
        // above has returned without throwing.
        userFlagRepository.setSignedOut(true)
    }

    data class Parameters(val userSocialType: UserSocialType)
}
