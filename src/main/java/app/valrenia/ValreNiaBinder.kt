/*
 * Wires the feedback dialog's clickable views. Each answer button gets a listener that sends the
 * view model a FlipContent naming the next step and an analytics event. The two "can't remember"
 * labels and the OK and cross buttons cancel and dismiss the dialog instead. bind is an extension
 * on DialogFragment, and it must receive the inflated dialog layout, because every view is found
 * by id inside that view.
 */
package app.valrenia

import android.view.View
import androidx.fragment.app.DialogFragment
import app.calronix.ValreNiaViewModel
import mainscreen.R

object ValreNiaBinder {
    /**
     * Early leads to the early variant of question two, and late to the late variant. On time and
     * the three time-difference answers go straight to the thank-you step.
     */
    fun DialogFragment.bind(
        view: View,
        viewModel: ValreNiaViewModel
    ) {
        bindButton(
            view,
            R.id.earlyButton,
            viewModel,
            FeedbackScreen.QUESTION_TWO_EARLY,
            AnalyticsEvent.CLICK_EARLY
        )
        bindButton(
            view,
            R.id.onTimeButton,
            viewModel,
            FeedbackScreen.THANK_YOU,
            AnalyticsEvent.CLICK_ON_TIME
        )
        bindButton(
            view,
            R.id.lateButton,
            viewModel,
            FeedbackScreen.QUESTION_TWO_LATE,
            AnalyticsEvent.CLICK_LATE
        )
        bindButton(
            view,
            R.id.smallDeliveryTimeDifferenceButton,
            viewModel,
            FeedbackScreen.THANK_YOU,
            AnalyticsEvent.CLICK_UNDER_10
        )
        bindButton(
            view,
            R.id.mediumDeliveryTimeDifferenceButton,
            viewModel,
            FeedbackScreen.THANK_YOU,
            AnalyticsEvent.CLICK_10_TO_20
        )
        bindButton(
            view,
            R.id.bigDeliveryTimeDifferenceButton,
            viewModel,
            FeedbackScreen.THANK_YOU,
            AnalyticsEvent.CLICK_OVER_20
        )

        // Either question can be skipped through its "can't remember" label, which closes the
        // dialog the same way OK and the cross do.
        view.findViewById<View>(R.id.cantRememberLabelFirstQuestion)
            .setOnClickListener(DismissDialogClickListener(this))
        view.findViewById<View>(R.id.cantRememberLabelSecondQuestion)
            .setOnClickListener(DismissDialogClickListener(this))

        view.findViewById<View>(R.id.okButton).setOnClickListener(
            DismissDialogClickListener(
                this
            )
        )
        view.findViewById<View>(R.id.crossButton).setOnClickListener(
            DismissDialogClickListener(
                this
            )
        )
    }

    /**
     * Finds buttonId inside the given layout and attaches a listener that holds that button's
     * target step and event.
     */
    private fun bindButton(
        valreNiaLayoutView: View,
        buttonId: Int,
        valreNiaViewModel: ValreNiaViewModel,
        valreNiaContent: FeedbackScreen,
        uiEventSource: AnalyticsEvent
    ) {
        valreNiaLayoutView.findViewById<View>(buttonId)
            .setOnClickListener(
                ButtonClickListener(
                    valreNiaViewModel,
                    valreNiaContent,
                    uiEventSource
                )
            )
    }

    /**
     * Holds a fixed step and event per button, so one instance serves exactly one button.
     */
    class ButtonClickListener(
        private val valreNiaViewModel: ValreNiaViewModel,
        private val valreNiaContent: FeedbackScreen,
        private val uiEventSource: AnalyticsEvent
    ) : View.OnClickListener {
        /**
         * Each click sends a new FlipContent with this listener's step and event to sendUiEvent.
         */
        override fun onClick(view: View) {
            valreNiaViewModel.sendUiEvent(
                FlipContent(
                    valreNiaContent,
                    uiEventSource
                )
            )
        }
    }
}
