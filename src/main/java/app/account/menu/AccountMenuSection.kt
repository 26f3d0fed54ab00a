package app.account.menu

/**
 * The settings screen's sections as it draws them, in list order, each with the click handlers its
 * rows call (see SettingsSectionMapper, which builds them from the [MenuSection]s).
 */
sealed class AccountMenuSection {

    sealed class ProfileState : AccountMenuSection() {
        sealed class SignedInState : ProfileState() {
            data class SignedInProfileState(
                val name: String,
                val initial: String,
                val isTablet: Boolean,
                val onClickAvatar: () -> Unit,
            ) : SignedInState()

            data object GuestState : SignedInState()
        }

        data class LoggedOutState(
            val onClickRegister: () -> Unit,
            val onClickLogIn: () -> Unit,
        ) : ProfileState()
    }

    data class BalanceState(val onClick: () -> Unit) : AccountMenuSection()

    sealed class ItemsSection(open val items: List<MenuEntry>) : AccountMenuSection() {
        data class GuestItemsSection(override val items: List<MenuEntry>) : ItemsSection(items)
        data class SocialItemsSection(override val items: List<MenuEntry>) : ItemsSection(items)
        data class AppItemsSection(override val items: List<MenuEntry>) : ItemsSection(items)
    }

    /** The app's own settings (country, language, theme ...). */
    data class AppItemsSection(val items: List<SettingsItem2>) : AccountMenuSection()

    data class HelpSection(val onClick: () -> Unit) : AccountMenuSection()

    data class FeedbackSection(val onClick: () -> Unit) : AccountMenuSection()

    data class LinksSection(val items: List<OrderItem>) : AccountMenuSection()

    data class LogoutSection(val onClick: () -> Unit) : AccountMenuSection()

    /** Deleting the account, in the form the account type takes. */
    sealed class ActionSection(open val onClick: () -> Unit) : AccountMenuSection() {
        data class GuestActionSection(override val onClick: () -> Unit) : ActionSection(onClick)
        data class SocialActionSection(override val onClick: () -> Unit) : ActionSection(onClick)
    }

    data class AppVersionSection(val version: String, val onClick: () -> Unit) : AccountMenuSection()
}
