/*
 * Picks the salutation widget for the account menu from the profile state, passing each state's
 * fields and callbacks to the matching composable.
 */
package settings.ui.compose

import app.account.menu.AccountMenuSection
import androidx.compose.runtime.Composable

@Composable
fun SalutationWidget(displaySalutationSection: AccountMenuSection.ProfileState) {
    // Any ProfileState subtype not listed falls to the empty else branch and renders nothing.
    when (displaySalutationSection) {
        is AccountMenuSection.ProfileState.LoggedOutState -> SalutationLoggedOutWidget(
            displaySalutationSection.onClickRegister, displaySalutationSection.onClickLogIn
        )

        is AccountMenuSection.ProfileState.SignedInState.SignedInProfileState -> SalutationLoggedInNativeOrSocialWidget(
            userName = displaySalutationSection.name,
            userInitial = displaySalutationSection.initial,
            showAvatar = displaySalutationSection.isTablet,
            onClickAvatar = displaySalutationSection.onClickAvatar
        )

        is AccountMenuSection.ProfileState.SignedInState.GuestState -> SalutationLoggedInGuestWidget()

        else -> {}
    }
}
