/*
 * Shows a list of daily opening info in Compose. newInstance stores the list in the fragment
 * arguments, and onCreateView reads it back to render the OpeningTimes composable inside the app
 * theme.
 */
package com.renvalio.restaurantinfo.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.renvalio.restaurantinfo.model.DisplayDailyOpeningInfo
import ui.openingtimes.OpeningTimes
import app.elevation.AppTheme

class OpeningTimesFragment : Fragment() {
    companion object {
        private const val ARGS_DAILY_OPENING_INFO = "ARGS_DAILY_OPENING_INFO"

        fun newInstance(dailyOpeningInfo: List<DisplayDailyOpeningInfo>) = OpeningTimesFragment().apply {
            arguments = Bundle().apply {
                // The list is copied into an ArrayList because putParcelableArrayList takes that
                // type.
                putParcelableArrayList(ARGS_DAILY_OPENING_INFO, ArrayList(dailyOpeningInfo))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destruction of the view tree's lifecycle
            // owner, so it survives a temporary detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // Missing arguments fall back to an empty list rather than crashing.
                    OpeningTimes(dailyOpeningInfo = arguments?.getParcelableArrayList<DisplayDailyOpeningInfo>(
                        ARGS_DAILY_OPENING_INFO) ?: emptyList()
                    )
                }
            }
        }
    }
}
