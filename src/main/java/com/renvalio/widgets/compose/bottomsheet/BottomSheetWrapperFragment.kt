package com.renvalio.widgets.compose.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import bottomsheet.BottomSheetContentHolder
import bottomsheet.BottomSheetWrapper
import app.elevation.JetTheme

/**
 * A [Fragment] to display a Composable function as a bottom sheet, with a scrim colour.
 *
 * The [viewModel] is a [BottomSheetContentHolder], which contains all of the data that is passed
 * into [BottomSheetWrapper], enabling us to reconstruct once this fragment is restored.
 */
internal class BottomSheetWrapperFragment : Fragment() {

    /**
     * Scoped to this fragment, so the content survives configuration changes but not process
     * death.
     */
    val viewModel: BottomSheetContentHolder by viewModels()

    /**
     * Also passed to the sheet as its dismiss callback, so the fragment removes itself once the
     * sheet closes.
     */
    private fun removeSelf() {
        parentFragmentManager.beginTransaction().apply {
            remove(this@BottomSheetWrapperFragment)
        }.commit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        composeView.consumeWindowInsets = false

        // Only a restored fragment can lack content, because the view model loses its content when
        // the process dies; a first creation always renders. The empty ComposeView is still
        // returned, since onCreateView must return a view.
        if (savedInstanceState != null && !viewModel.hasContentAndScrim()) {
            // When the fragment is recreated without the content and scrim in the view model,
            // there is nothing to show, so we need to clear ourselves.
            removeSelf()
        } else {
            composeView.setContent {
                JetTheme {
                    BottomSheetWrapper(
                        viewModel.content,
                        viewModel.scrimColor(),
                        onCleanup = { removeSelf() }
                    )
                }
            }
        }
        return composeView
    }
}
