/*
 * Adds a BottomSheetWrapperFragment over the activity's content view and hands it the caller's
 * content and scrim lambdas. Each entry point commits an add transaction, then registers an attach
 * listener on the same FragmentManager. When that exact fragment attaches, the listener writes
 * both lambdas into the fragment's viewModel and unregisters itself, so the lambdas are set only
 * once the asynchronous commit has run.
 */
package bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import com.renvalio.widgets.compose.bottomsheet.BottomSheetWrapperFragment
import app.elevation.AppTheme

/**
 * Both entry points use this tag, so the lookup in showInFragment also finds a sheet added by
 * showInActivity.
 */
private const val BottomSheetFragmentTag = "jet_bottom_sheet_fragment_tag"

/**
 * Shows the bottom sheet in a fragment hosting a bottom sheet.
 * If a bottom sheet is already added to the hosting fragment, this function does nothing.
 */
fun Fragment.showInFragment(
    scrimColor: @Composable () -> Color = { AppTheme.colors.scrim },
    content: @Composable (SheetState, Modifier) -> Unit
) {
    val tag = BottomSheetFragmentTag
    val existingContentFragment = parentFragmentManager.findFragmentByTag(tag)
    // A missing fragment, or one of another type under the tag, counts as absent and a new sheet
    // is added; otherwise the call does nothing.
    if (existingContentFragment !is BottomSheetWrapperFragment) {
        val fragment = BottomSheetWrapperFragment()
        with(parentFragmentManager.beginTransaction()) {
            add(android.R.id.content, fragment, tag)
            commit()
        }
        // commit() runs later, so the lambdas are set in the attach callback rather than right
        // after the transaction.
        parentFragmentManager.addFragmentOnAttachListener(object : FragmentOnAttachListener {
            override fun onAttachFragment(fragmentManager: FragmentManager, f: Fragment) {
                // The identity check skips other fragments attaching to this manager, and the
                // listener stays registered until this one attaches.
                if (f === fragment) {
                    applyContentInFragment(content, scrimColor, fragmentManager, f)
                    fragmentManager.removeFragmentOnAttachListener(this)
                }
            }
        })
    }
}

/**
 * Shows the bottom sheet in a fragment added to the activity's content view.
 */
fun FragmentActivity.showInActivity(
    scrimColor: @Composable () -> Color = { AppTheme.colors.scrim },
    content: @Composable (SheetState, Modifier) -> Unit
) {
    val tag = BottomSheetFragmentTag
    // No tag lookup happens here, so each call adds another sheet.
    val fragment = BottomSheetWrapperFragment()
    with(supportFragmentManager.beginTransaction()) {
        add(android.R.id.content, fragment, tag)
        commit()
    }
    supportFragmentManager.addFragmentOnAttachListener(object : FragmentOnAttachListener {
        override fun onAttachFragment(fragmentManager: FragmentManager, f: Fragment) {
            if (f === fragment) {
                applyContentInActivity(content, scrimColor, fragmentManager, f)
                fragmentManager.removeFragmentOnAttachListener(this)
            }
        }
    })
}

/**
 * Copies both lambdas into the fragment's viewModel and leaves any other fragment type untouched;
 * fragmentManager is not read.
 */
private fun applyContentInFragment(
    content: @Composable (SheetState, Modifier) -> Unit,
    scrimColor: @Composable () -> Color,
    fragmentManager: FragmentManager,
    f: Fragment
) {
    if (f is BottomSheetWrapperFragment) {
        f.viewModel.content = content
        f.viewModel.scrimColor = scrimColor
    }
}

/**
 * Same body as applyContentInFragment.
 */
private fun applyContentInActivity(
    content: @Composable (SheetState, Modifier) -> Unit,
    scrimColor: @Composable () -> Color,
    fragmentManager: FragmentManager,
    f: Fragment
) {
    if (f is BottomSheetWrapperFragment) {
        f.viewModel.content = content
        f.viewModel.scrimColor = scrimColor
    }
}
