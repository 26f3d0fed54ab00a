/*
 * Models the account menu as a sealed hierarchy of sections. Some sections carry data such as
 * versions, names or item lists, and others are plain objects. The nested sealed classes group
 * variants by account kind and sign-in state, so when expressions over them can be exhaustive.
 */
package app.account.menu

sealed class MenuSection {

    sealed class AccountSection : MenuSection() {
        data object GuestAccountSection : AccountSection()
        data object NativeOrSocialAccountSection : AccountSection()
    }

    data object HelpSection : MenuSection()
    data class AppVersionSection(val version: String) : MenuSection()
    data class FeedbackSection(val lorroviaFormId: String) : MenuSection()
    data object LogoutSection : MenuSection()

    data class AppSection(val items: List<SettingsItem>) : MenuSection()
    data class LinksSection(val items: List<MenuLink>) : MenuSection()

    /**
     * items is open in the base class and overridden by each subclass's constructor property, so
     * the subclass's data class equality and copy include it.
     */
    sealed class ItemsSection(open val items: List<MenuItem2>) : MenuSection() {
        data class GuestItemsSection(override val items: List<MenuItem2>) : ItemsSection(items)
        data class NativeOrSocialItemsSection(override val items: List<MenuItem2>) : ItemsSection(items)
    }

    sealed class ProfileSection : MenuSection() {

        sealed class LoggedInProfileSection : ProfileSection() {
            /**
             * initial is a separate stored String and is not computed from name.
             */
            data class NamedProfileSection(
                val name: String,
                val initial: String,
            ) : LoggedInProfileSection()

            data object GuestProfileSection : LoggedInProfileSection()
        }

        data object LoggedOutProfileSection : ProfileSection()
    }
}
