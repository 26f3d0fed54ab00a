package app.exclusions.di

import app.account.menu.MenuSection
import auth.AuthState

/**
 * Guest and logged-out states map to fixed sections. Pending and registered accounts get a named
 * section.
 */
internal class UserAuthStateMapper {
    fun mapUserAuthState(
        userAuthState: AuthState
    ) = when (userAuthState) {
        is AuthState.LoggedInUser -> when (userAuthState.accountType()) {
            is AuthState.AccountType.Guest ->
                MenuSection.ProfileSection.LoggedInProfileSection.GuestProfileSection

            is AuthState.AccountType.Pending,
            is AuthState.AccountType.Registered ->
                // A missing display name falls back to the guest section
                try {
                    val name = resolveDisplayName(
                        userAuthState
                    )
                    // initial holds the name's first character, e.g. "Sam" gives "S".
                    MenuSection.ProfileSection.LoggedInProfileSection.NamedProfileSection(
                        name = name,
                        initial = name.first().toString()
                    )
                } catch (nullPointer: NullPointerException) {
                    MenuSection.ProfileSection.LoggedInProfileSection.GuestProfileSection
                }
        }

        is AuthState.LoggedOutUser ->
            MenuSection.ProfileSection.LoggedOutProfileSection
    }

    private fun resolveDisplayName(
        userAuthState: AuthState.LoggedInUser
    ) = when {
        // Tries getDetail, then getCode, then getLabel. The first two are used only when not blank
        // and are trimmed. getLabel is returned unchanged.
        userAuthState.getDetail().isNullOrBlank().not() -> {
            userAuthState.getDetail()!!.trim()
        }

        userAuthState.getCode().isNullOrBlank().not() -> {
            userAuthState.getCode()!!.trim()
        }

        else -> {
            userAuthState.getLabel()
        }
    }
}
