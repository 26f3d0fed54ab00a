package app.exclusions.di

import app.account.menu.MenuSection
import auth.AuthState

/**
 * Guest and logged-out states map to fixed sections. Native and social accounts get a named
 * section.
 */
internal class UserAuthStateMapper {
    fun mapUserAuthState(
        userAuthState: AuthState
    ) = when (userAuthState) {
        is AuthState.LoggedIn -> when (userAuthState.loginType) {
            is AuthState.LoginType.GuestAccount ->
                MenuSection.ProfileSection.LoggedInProfileSection.GuestProfileSection

            is AuthState.LoginType.NativeAccount,
            is AuthState.LoginType.Social ->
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

        is AuthState.LoggedOut, is AuthState.Unknown ->
            MenuSection.ProfileSection.LoggedOutProfileSection
    }

    private fun resolveDisplayName(
        userAuthState: AuthState.LoggedIn
    ) = when {
        // Tries getDetail, then getCode, then getLabel. The first two are used only when not blank
        // and are trimmed. getLabel is returned unchanged.
        userAuthState.detail.isNullOrBlank().not() -> {
            userAuthState.detail!!.trim()
        }

        userAuthState.code.isNullOrBlank().not() -> {
            userAuthState.code!!.trim()
        }

        else -> {
            userAuthState.label
        }
    }
}
