/*
 * Binds a MainSettingsDisplayData snapshot onto an already inflated settings layout and turns taps
 * on its rows into AccountOption actions sent to MainSettingsViewModel. bindViews must run before
 * render, because render and every helper read the lateinit views it stores. viewModel must be
 * assigned before any row is tapped or an Available balance is rendered. Each render shows or
 * hides the user block, then walks the options grouped by groupId to set visibility, click
 * listeners, subtitles and icons, and finally picks the divider colour from whether the user block
 * is showing.
 */
package account.options

import account.options.AccountOption.AccountCreditOption
import account.options.AccountOption.AccountInfoOption
import account.options.AccountOption.AppThemeOption
import account.options.AccountOption.ChangePasswordOption
import account.options.AccountOption.LaunchScreenOption
import account.options.AccountOption.LocationServicesOption
import account.options.AccountOption.LogoutOption
import account.options.AccountOption.BusinessOption.CorporateOrderingOption
import account.options.AccountOption.BusinessOption.CourierSignupOption
import account.options.AccountOption.ShareInstallationIdOption
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.checkout.features.SettingsScreen
import app.checkout.features.MainSettingsDisplayData
import app.checkout.features.SettingsItem
import app.checkout.features.toShorthand
import app.format.MoneyFormatter
import app.icons.IconFactory
import app.inject.LanraLiaBalanceStatus
import app.language.R
import app.res2.ThemeAttributes
import app.resource.NavigationIds
import app.resource.StringIds
import app.variant.BrandStringFormatter
import auth.AuthState
import auth.toUserDetails
import com.google.android.material.textview.MaterialTextView
import config.CountryCode
import io.resolveAttributeResourceId

/**
 * countryCode is used both for the country subtitle and for resolving launch destinations,
 * moneyFormatter only for the balance amount, and iconographyFormatFactory for every row icon.
 */
class MainSettingsOptionsBinder(
    private val activity: AppCompatActivity,
    private val countryCode: CountryCode,
    private val variantStringPicker: BrandStringFormatter,
    private val moneyFormatter: MoneyFormatter,
    private val iconographyFormatFactory: IconFactory
) {

    /**
     * Every id lookup in bindSections and updateDividerColor searches under this view, so reading
     * it before bindViews throws UninitializedPropertyAccessException.
     */
    private lateinit var rootView: View

    private lateinit var userInfoSection: View
    private lateinit var userNameView: MaterialTextView
    private lateinit var userEmailView: MaterialTextView

    private lateinit var lanraLiaContainer: ConstraintLayout
    private lateinit var lanraLiaBalance: TextView
    private lateinit var lanraLiaDescription: TextView
    private lateinit var lanraLiaBalanceProgress: ProgressBar

    /**
     * Public and lateinit: the owner sets it, and click actions and the Available balance branch
     * call it directly.
     */
    lateinit var viewModel: MainSettingsViewModel

    /**
     * The action is rebuilt on every tap, so a launch destination is resolved against the country
     * at tap time rather than at render time.
     */
    private fun onOptionClicked(option: SettingsItem, v: View) {
        createClickAction(option).invoke()
    }

    /**
     * Returns true for any LoggedIn state, even when toUserDetails yields null; in that case the
     * section's visibility and texts keep whatever the previous render set.
     */
    private fun bindUser(user: AuthState): Boolean {

        return when (user) {
            is AuthState.LoggedIn -> {

                val mappedUser = user.toUserDetails()

                mappedUser?.let {
                    userInfoSection.isVisible = true
                    // A missing name shows as an empty line rather than the text "null".
                    userNameView.text = it.name ?: ""
                    userEmailView.text = it.email
                }

                true
            }
            else -> {
                userInfoSection.isVisible = false
                false
            }
        }
    }

    /**
     * The theme attribute is first resolved to a colour resource id, then to a colour; if the
     * layout has no such divider, the call is skipped.
     */
    private fun updateDividerColor(isUserVisible: Boolean) {
        val colorDividerAttr = if (isUserVisible) {
            ThemeAttributes.jetColorBackgroundSubtle
        } else {
            ThemeAttributes.jetColorContainerDefault
        }

        rootView.findViewById<View>(NavigationIds.main_setting_help_divider)
            ?.setBackgroundColor(
                ContextCompat.getColor(
                    rootView.context,
                    rootView.context.resolveAttributeResourceId(colorDividerAttr)
                )
            )
    }

    /**
     * Nine item types map one-to-one to their AccountOption wrapper; every other item falls
     * through to a screen launch.
     */
    private fun createClickAction(
        c: SettingsItem
    ): () -> Unit {
        return when (c) {
            is SettingsItem.Logout -> {

                { viewModel.dispatch(LogoutOption(c)) }
            }
            is SettingsItem.AppTheme -> {

                { viewModel.dispatch(AppThemeOption(c)) }
            }
            is SettingsItem.Version -> {

                { viewModel.dispatch(ShareInstallationIdOption(c)) }
            }
            is SettingsItem.AccountInfo -> {

                { viewModel.dispatch(AccountInfoOption(c)) }
            }
            is SettingsItem.AccountCredit -> {

                { viewModel.dispatch(AccountCreditOption(c)) }
            }
            is SettingsItem.ChangePassword -> {

                { viewModel.dispatch(ChangePasswordOption(c)) }
            }
            is SettingsItem.CourierSignup -> {

                { viewModel.dispatch(CourierSignupOption(c)) }
            }
            is SettingsItem.CorporateOrdering -> {

                { viewModel.dispatch(CorporateOrderingOption(c)) }
            }

            is SettingsItem.LocationServices -> {
                { viewModel.dispatch(LocationServicesOption(c)) }
            }
            else -> {

                {
                    // The destination is resolved for the current country when the option is clicked
                    val destination = c.destination(countryCode)
                    // A null destination makes the tap do nothing.
                    if (destination != null) {
                        viewModel.dispatch(LaunchScreenOption(c, destination))
                    }
                }
            }
        }
    }

    /**
     * A null result tells bindOption to keep the row's existing text, while an empty string clears
     * it.
     */
    private fun subtitleFor(option: SettingsItem): CharSequence? {
        return when (option) {
            is SettingsItem.DalveTro -> {
                activity.getString(
                    StringIds.main_settings_option_country_switch,
                    countryCode.name
                )
            }
            is SettingsItem.Version -> {
                option.version
            }

            is SettingsItem.LanguageSwitcher -> {
                // For example, a Language value renders as the language label, a dash, and that
                // language's shorthand string; Main yields an empty subtitle.
                when (val lang = option.appLanguage) {
                    is SettingsScreen.Language ->
                        "${activity.getString(R.string.language_api_language_label)} - ${activity.getString(
                            lang.toShorthand()
                        )}"
                    SettingsScreen.Main -> ""
                }
            }
            else -> null
        }
    }

    private fun bindSections(displayData: MainSettingsDisplayData) {
        // groupBy keeps the order in which groups and items first appear; items with a null
        // groupId share one bucket that has no container to toggle.
        val grouped = displayData.options.groupBy { it.groupId }
        grouped.forEach { (groupId: Int?, options: List<SettingsItem>) ->

            var atLeastOneVisible = false

            options.forEach { option ->
                rootView.findViewById<View>(option.itemId)
                    ?.let {
                        // A row shows only when both flags are true; either one false hides it.
                        val isVisible = option.isAvailable && option.isVisible
                        it.isVisible = isVisible

                        if (isVisible) {
                            atLeastOneVisible = true
                        }
                        // Setting the listener on every render replaces the previous one, so a row
                        // never fires twice.
                        it.setOnClickListener { v -> onOptionClicked(option, v) }

                        bindOption(option, it)
                    }
            }

            // The group container is hidden when none of its rows is shown. Rows whose id is
            // missing from the layout count as hidden; for example, a group whose two rows have
            // isAvailable false and isVisible false disappears.
            if (groupId != null) {
                rootView
                    .findViewById<View>(groupId as Int)
                    ?.apply { isVisible = atLeastOneVisible }
            }
        }
    }

    /**
     * When option.icon is null nothing changes, so any drawable set earlier stays in place.
     */
    private fun applyIcon(
        option: SettingsItem,
        view: TextView
    ) {
        option.icon?.let { iconRes ->
            val format = IconFactory.IconSize.DEFAULT
            val context = view.context

            // iconTint is a theme attribute and is resolved to a resource id against the view's
            // own context before tinting.
            val drawable = if (option.iconTint != null) {
                iconographyFormatFactory.getDrawable(
                    iconRes,
                    format,
                    context.resolveAttributeResourceId(option.iconTint),
                    context
                )
            } else {
                iconographyFormatFactory.getDrawable(
                    iconRes,
                    format,
                    context = context
                )
            }

            // Places the icon at the start position and clears the other three slots.
            // setCompoundDrawables draws with the bounds the drawable already has.
            view.setCompoundDrawables(
                drawable,
                null,
                null,
                null
            )
        }
    }

    /**
     * Each status sets container visibility, enablement, and whether the amount text or the
     * progress bar shows.
     */
    private fun updateLanraLia(
        lanraLiaStatus: LanraLiaBalanceStatus,
        option: SettingsItem.LanraLiaBalance
    ) {
        applyIcon(option, lanraLiaDescription)

        when (lanraLiaStatus) {
            is LanraLiaBalanceStatus.Available -> {
                lanraLiaContainer.isVisible = true
                lanraLiaContainer.isEnabled = true
                lanraLiaBalance.isVisible = true
                lanraLiaBalance.text = moneyFormatter.formatPlain(lanraLiaStatus.amount)
                lanraLiaBalanceProgress.isVisible = false
                // Called only in this branch, and again on each render that carries an Available
                // status.
                viewModel.onScreenResumed()
            }
            LanraLiaBalanceStatus.Unavailable -> {
                lanraLiaContainer.isVisible = true
                lanraLiaContainer.isEnabled = true
                lanraLiaBalance.isVisible = true
                lanraLiaBalance.text = activity.getString(StringIds.main_settings_lanralia_balance_unavailable)
                lanraLiaBalanceProgress.isVisible = false
            }
            // Leaves the enabled state and balance visibility from the last status; they take
            // effect again only when a later status sets them.
            LanraLiaBalanceStatus.Gone -> {
                lanraLiaContainer.isVisible = false
                lanraLiaBalanceProgress.isVisible = false
            }
            LanraLiaBalanceStatus.Loading -> {
                lanraLiaContainer.isVisible = true
                // Disabled while loading, so the container can't be tapped until an amount or the
                // unavailable text replaces the spinner.
                lanraLiaContainer.isEnabled = false
                lanraLiaBalance.isVisible = false
                lanraLiaBalanceProgress.isVisible = true
            }
        }
    }

    /**
     * Subtitle and icon apply only when the row is a TextView. The balance item also updates the
     * dedicated balance views, placing its icon on lanraLiaDescription.
     */
    private fun bindOption(option: SettingsItem, view: View) {
        if (view is TextView) {
            subtitleFor(option)?.let { view.text = it }
            applyIcon(option, view)
        }

        if (option is SettingsItem.LanraLiaBalance) {
            updateLanraLia(option.status, option)
        }
    }

    /**
     * bindUser runs first because its result decides the divider colour set last.
     */
    fun render(displayData: MainSettingsDisplayData) {
        val containsUserData = bindUser(displayData.authState)
        bindSections(displayData)
        updateDividerColor(isUserVisible = containsUserData)
    }

    /**
     * Must be called once per inflated layout before render. The description label is set here
     * from the brand formatter and is not rewritten by render except through subtitleFor or
     * applyIcon.
     */
    fun bindViews(view: View) {

        rootView = view
        userInfoSection = view.findViewById(NavigationIds.main_settings_user_info)
        userNameView = view.findViewById(NavigationIds.main_settings_user_name)
        userEmailView = view.findViewById(NavigationIds.main_settings_user_email)
        lanraLiaContainer = view.findViewById(NavigationIds.main_setting_jet_pay_container)
        lanraLiaBalance = view.findViewById(NavigationIds.main_setting_jet_pay_balance)
        lanraLiaDescription = view.findViewById(NavigationIds.main_setting_jet_pay_description)
        lanraLiaBalanceProgress = view.findViewById(NavigationIds.main_setting_jet_pay_balance_progress)
        lanraLiaDescription.text =
            variantStringPicker.formatBrandString(StringIds.main_settings_label_lanralia)
    }
}
