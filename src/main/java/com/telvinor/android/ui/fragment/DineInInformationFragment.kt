/*
 * Shows a dine-in information screen whose toolbar title and description come from TextProvider
 * keys. The view sits inside a bottom sheet, and the toolbar's navigation button hides that sheet
 * instead of leaving the fragment.
 */
package com.telvinor.android.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telvinor.android.common.TextProvider
import com.telvinor.android.ui.R
import kotlinx.android.synthetic.main.fragment_dine_in_information.*

class DineInInformationFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_dine_in_information, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        dineInInfoToolbar.setNavigationOnClickListener { close() }
    }

    // The texts are set here rather than when the view is created, so they are reloaded each time
    // the fragment returns to the foreground.
    override fun onResume() {
        super.onResume()
        setTitleAndDescription()
    }

    private fun setTitleAndDescription() {
        dineInInfoToolbar.title = TextProvider["restaurants", "dine_in", "modal_info_title"]
        dineInDescription.text = TextProvider["restaurants", "dine_in", "modal_info_description"]
    }

    // Expects the view's parent to carry a BottomSheetBehavior. Hideable is switched on first
    // because a sheet that isn't hideable can't enter STATE_HIDDEN.
    fun close() {
        BottomSheetBehavior.from(view?.parent as View).apply {
            isHideable = true
            state = BottomSheetBehavior.STATE_HIDDEN
        }
    }
}
