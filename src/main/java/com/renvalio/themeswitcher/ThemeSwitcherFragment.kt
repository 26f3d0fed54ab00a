/*
 * A bottom sheet, opened fully expanded, lets the user pick a night-mode setting from a toggle
 * group. Its injected fields are filled in onAttach from a component built from the application
 * context. The group starts on the ThemeManager's current mode. Each newly checked button is
 * logged by name and passed to the manager, and cancelling the sheet logs a dismissal.
 */
package com.renvalio.themeswitcher

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButtonToggleGroup
import com.renvalio.widgets.BottomSheetWithTransparentBackground
import com.renvalio.di.managedComponent
import app.di3.unwrapValue
import injection.ThemeSwitcherFactoryProvider
import javax.inject.Inject
import app.nightmode.ThemeIds
import app.nightmode.ThemeManager
import app.theme.ThemeSwitcherIds
import app.theme.ThemeSwitcherLayouts
import app.theme.ThemeSwitcherLogger

class ThemeSwitcherFragment : BottomSheetWithTransparentBackground() {

    @Inject
    internal lateinit var themeManager: ThemeManager

    @Inject
    internal lateinit var themeSwitcherLogger: ThemeSwitcherLogger

    /**
     * Built on first use from the application context rather than from the fragment's own context.
     */
    private val component by managedComponent {
        ThemeSwitcherFactoryProvider.factory()
            .create(requireContext().applicationContext.unwrapValue())
    }

    override fun onAttach(context: Context) {
        // Fills the lateinit fields before any later callback reads them; a read before this would
        // throw UninitializedPropertyAccessException.
        component.applyTheme(this)
        super.onAttach(context)
    }

    // Opens the bottom sheet fully expanded.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).
        also { dialog -> (dialog as BottomSheetDialog)
            .behavior
            .setState(BottomSheetBehavior.STATE_EXPANDED) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(
            ThemeSwitcherLayouts.fragment_theme_switcher,
            container,
            false
        )

    /**
     * Only cancellation, such as a back press or a tap outside, is logged; closing through
     * dismiss() does not reach onCancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        themeSwitcherLogger.logDismiss()
        super.onCancel(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toggleGroup = view.findViewById<MaterialButtonToggleGroup>(ThemeSwitcherIds.theme_toggle_group)
        // The night mode value is used directly as a button id, and the checked id is handed back
        // to setNightMode. Checking before the listener is added means the initial selection is
        // neither logged nor re-applied.
        toggleGroup.check(themeManager.getNightMode())
        toggleGroup.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                themeSwitcherLogger.logSelect(getThemeName(checkedId))
                themeManager.setNightMode(checkedId)
            }
        }
    }

    /**
     * Maps a button id to the label sent to the logger. For example, ThemeIds.theme_dark gives
     * "dark", and any unmatched id gives the fallback text.
     */
    private fun getThemeName(themeId: Int) =
        when (themeId) {
            ThemeIds.theme_light -> "light"
            ThemeIds.theme_dark -> "dark"
            ThemeIds.theme_default -> "system default"
            else -> "Unknown theme selection button"
        }

    companion object
}
