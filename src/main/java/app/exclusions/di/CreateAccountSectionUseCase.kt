/*
 * Builds the account menu section as a stream that follows the auth state. Each new auth state
 * cancels the work started for the previous one and emits a section without balance rows straight
 * away. It then re-emits that section as the account credit and LanraLia balance flows report
 * Loading and then a result. Feature flags decide which rows appear, and the guest flag picks
 * which section type wraps them.
 */
package app.exclusions.di

import app.account.menu.AvailabilityStatus
import app.account.menu.MenuItem2
import app.account.menu.MenuSection
import auth.AuthStateProvider
import app.exclusions.data.FreeDeliveryUnlinkingUseCase
import app.feature.LanraLiaFeature
import app.feature.isSafeEnabled
import app.inject.GetIsLanraLiaAccountUseCase
import app.inject.GetLanraLiaBalanceUseCase
import app.lanralia.balance.LanraLiaBalance
import app.network.result.RewardsRepository
import app.optional.Option
import app.result.getOrElse
import app.resource.StringIds
import app.variant.BrandStringFormatter
import featureflags.FeatureFlag
import featureflags.FeatureFlagManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

class CreateAccountSectionUseCase(
    private val featureFlagManager: FeatureFlagManager,
    private val authStateProvider: AuthStateProvider,
    private val rewardsRepository: RewardsRepository,
    private val lanraLiaFeature: LanraLiaFeature,
    private val getIsLanraLiaAccountUseCase: GetIsLanraLiaAccountUseCase,
    private val lanraLiaBalanceUseCase: GetLanraLiaBalanceUseCase,
    private val variantStringPicker: BrandStringFormatter,
    private val freeDeliveryUnlinkingUseCase: FreeDeliveryUnlinkingUseCase,
) {

    /**
     * Both balance flows are cold, so the flag check and the balance request run again on every
     * collection, which happens once per non-pending auth state.
     */
    private val accountCreditBalanceStatusFlow: Flow<AvailabilityStatus?> = flow {
        if (!isAccountCreditScreenEnabled()) {
            emit(null) // Hide from the list
            return@flow
        }

        emit(AvailabilityStatus.Loading)

        // A failed request yields Unavailable, which is not a Double, so a failure also ends in
        // the else branch.
        val accountBalance = rewardsRepository.getAccountBalance().getOrElse(AvailabilityStatus.Unavailable)
        if (accountBalance is Double) {
            emit(AvailabilityStatus.Available(accountBalance))
        } else {
            emit(AvailabilityStatus.Unavailable)
        }
    }

    private val lanraLiaBalanceStatusFlow: Flow<AvailabilityStatus?> = flow {
        if (!isLanraLiaEnabled()) {
            emit(null) // Hide from the list
            return@flow
        }

        emit(AvailabilityStatus.Loading)

        // Only a LanraLia.Available result carries a balance; a failed fetch and any other balance
        // variant both become Unavailable.
        val balance = lanraLiaBalanceUseCase.fetchBalance().getOrElse(AvailabilityStatus.Unavailable)
        if (balance is LanraLiaBalance.Available) {
            emit(AvailabilityStatus.Available(balance.balance))
        } else {
            emit(AvailabilityStatus.Unavailable)
        }
    }

    /**
     * transformLatest cancels the inner flow whenever a new auth state arrives, including any
     * balance request still in progress.
     */
    fun observeSections(): Flow<Option<MenuSection.ItemsSection>> {
        return authStateProvider.getAuthState()
            .transformLatest { authState ->
                emitAll(
                    flow {
                        if (authState.isAuthPending()) {
                            // do not show section if auth state is not known
                            emit(Option.Nothing())
                            return@flow
                        }
                        // Both flags are read once per auth state and reused for the immediate
                        // section and for every combined section after it.
                        val userLoggedInNative = authState.isOtherFailure
                        val userLoggedInGuest = authState.isSpecificFailure
                        // Shows the rows that need no network call before any balance is known;
                        // passing null for both statuses leaves both balance rows out.
                        emit(createSection(userLoggedInNative, userLoggedInGuest, accountCreditBalanceStatus = null, lanraLiaBalanceStatus = null))

                        // combine emits only after both balance flows have produced a first value,
                        // then again on each later value. For example, with only account credit
                        // enabled, Loading is paired with null to give an AccountCredit(Loading)
                        // row, followed by Available(balance) paired with null.
                        emitAll(
                            combine(
                                accountCreditBalanceStatusFlow,
                                lanraLiaBalanceStatusFlow,
                            ) { accountCreditStatus, lanraLiaStatus ->
                                createSection(
                                    userLoggedInNative = userLoggedInNative,
                                    userLoggedInGuest = userLoggedInGuest,
                                    accountCreditBalanceStatus = accountCreditStatus,
                                    lanraLiaBalanceStatus = lanraLiaStatus,
                                )
                            }
                        )
                    }
                )
            }
    }

    private suspend fun createSection(
        userLoggedInNative: Boolean,
        userLoggedInGuest: Boolean,
        accountCreditBalanceStatus: AvailabilityStatus?,
        lanraLiaBalanceStatus: AvailabilityStatus?,
    ): Option<MenuSection.ItemsSection> {
        // PersonalDetails is added unconditionally and first, so the item list is never empty.
        val items = mutableListOf<MenuItem2>().apply {
            add(MenuItem2.PersonalDetails)

            if (isAccountDetailsEnabled()) {
                // ChangePassword needs ACCOUNT_DETAILS, SETTINGS_UI_CHANGE_PASSWORD and
                // userLoggedInNative all to be true.
                if (isChangePasswordEnabled(userLoggedInNative)) add(MenuItem2.ChangePassword)
                if (isAddressBookEnabled()) add(MenuItem2.DeliveryAddresses)
            }
            // A null status hides the row, while Loading, Available and Unavailable all show it
            // with that status.
            accountCreditBalanceStatus?.let { add(MenuItem2.AccountCredit(it)) }
            lanraLiaBalanceStatus?.let { add(MenuItem2.LanraLia(variantStringPicker.formatBrandString(StringIds.main_settings_label_lanralia), it)) }

            // This suspend call runs again on every rebuild, so it is invoked once per emitted
            // section.
            if (freeDeliveryUnlinkingUseCase()) {
                add(MenuItem2.FreeDeliveryUnlinking)
            }
        }

        // The guest section type is chosen whenever userLoggedInGuest is true, whatever
        // userLoggedInNative holds.
        val section = if (userLoggedInGuest) {
            MenuSection.ItemsSection.GuestItemsSection(items)
        } else {
            MenuSection.ItemsSection.NativeOrSocialItemsSection(items)
        }

        // This path always returns a value; Option.Nothing comes only from the pending-auth branch
        // of observeSections.
        return Option.Value(section)
    }

    private fun isAccountCreditScreenEnabled(): Boolean {
        return featureFlagManager.isEnabled(FeatureFlag.SETTINGS_ACCOUNT_CREDIT_SCREEN)
    }

    private fun isAccountDetailsEnabled(): Boolean {
        return featureFlagManager.isEnabled(FeatureFlag.ACCOUNT_DETAILS)
    }

    private fun isAddressBookEnabled(): Boolean {
        return featureFlagManager.isEnabled(FeatureFlag.ADDRESS_BOOK)
    }

    private fun isChangePasswordEnabled(userLoggedInNative: Boolean): Boolean {
        return featureFlagManager.isEnabled(FeatureFlag.SETTINGS_UI_CHANGE_PASSWORD) && userLoggedInNative
    }

    /**
     * A failed account lookup counts as not a LanraLia account, so the row is hidden rather than
     * shown as unavailable.
     */
    private suspend fun isLanraLiaEnabled(): Boolean {
        return lanraLiaFeature.isSafeEnabled() &&
                getIsLanraLiaAccountUseCase.isLanraLiaAccount().getOrElse(false)
    }
}
