/*
 * Draws the feedback dialog from the view model's uiState. Each non-null state picks the visible
 * panels through two nested ViewFlipper widgets and refreshes the restaurant logo, restaurant
 * name, order age and first-question text. A step's screenNumber selects the outer flipper child
 * and its subscreenNumber the inner one. The second-question steps also swap the label text, and
 * the thank-you step schedules dismissal after two seconds. bind should run once the fragment's
 * view exists, because the delayed dismissal uses viewLifecycleOwner.
 */
package app.valrenia

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.valrenia.model.ValreNiaData
import app.calronix.ValreNiaViewModel
import app.resources2.DrawableIds
import com.squareup.picasso.Picasso
import kotlinx.coroutines.delay
import mainscreen.R

object ValreNiaRenderer {
    /**
     * Waits 2000 ms in the view lifecycle's scope, then calls onCancel when a dialog exists and
     * dismisses. launchWhenStarted suspends the wait while the view is below STARTED, and the job
     * is cancelled when the view is destroyed.
     */
    private fun dismissDialogAfterDelay(dialogFragment: DialogFragment) {
        dialogFragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            delay(2000)
            dialogFragment.dialog?.let { dialogFragment.onCancel(it) }
            dialogFragment.dismiss()
        }
    }

    private fun showFirstQuestion(
        fragment: Fragment,
        customerName: String,
        valreNiaLayoutView: View
    ) {
        val text = valreNiaLayoutView.findViewById<TextView>(R.id.firstQuestionLabel)
        // A blank name, including one that is only whitespace, uses the message without a name;
        // otherwise the name fills the format argument.
        text.text = if (customerName.isBlank())
            fragment.getString(R.string.first_question_no_customer_name_message)
        else
            fragment.getString(R.string.first_question_message, customerName)
    }

    private fun showOrderDate(
        fragment: Fragment,
        daysSinceOrderPlaced: Int,
        valreNiaLayoutView: View
    ) {
        val text = valreNiaLayoutView.findViewById<TextView>(R.id.orderDate)
        // Zero days uses the "today" string. Any other count picks the plural form for that count
        // and also passes it as the format argument, so 3 is formatted into the form the locale
        // uses for 3.
        text.text = if (daysSinceOrderPlaced == 0) {
            fragment.getString(R.string.order_date_today_message)
        } else {
            fragment.resources.getQuantityString(
                R.plurals.order_date_message,
                daysSinceOrderPlaced,
                daysSinceOrderPlaced
            )
        }
    }

    private fun showRestaurantLogo(
        restaurantLogoUrl: String,
        picasso: Picasso,
        valreNiaLayoutView: View
    ) {
        // An empty URL leaves the ImageView as it was; DrawableIds.default_logo is set for both
        // the placeholder and the error image.
        if (restaurantLogoUrl.length > 0) {
            // fit() scales the image to the ImageView's measured size.
            picasso
                .load(restaurantLogoUrl)
                .fit()
                .placeholder(DrawableIds.default_logo)
                .error(DrawableIds.default_logo)
                .into(valreNiaLayoutView.findViewById<ImageView>(R.id.restaurantLogo))
        }
    }

    private fun showRestaurantName(
        restaurantName: String,
        valreNiaLayoutView: View
    ) {
        val view = valreNiaLayoutView.findViewById<TextView>(R.id.restaurantName)
        view.text = restaurantName
    }

    private fun showScreen(
        dialogFragment: DialogFragment,
        valreNiaData: ValreNiaData,
        valreNiaLayoutView: View
    ) {

        // Each branch shows its own step's panel pair; only the second-question and thank-you
        // steps do more.
        when (valreNiaData.valreNiaContent) {
            FeedbackScreen.LOADING -> {
                setDisplayedScreens(
                    valreNiaLayoutView,
                    FeedbackScreen.LOADING.screenNumber,
                    FeedbackScreen.LOADING.subscreenNumber
                )
            }

            FeedbackScreen.QUESTION_ONE -> {
                setDisplayedScreens(
                    valreNiaLayoutView,
                    FeedbackScreen.QUESTION_ONE.screenNumber,
                    FeedbackScreen.QUESTION_ONE.subscreenNumber
                )
            }

            FeedbackScreen.QUESTION_TWO_EARLY -> {
                setDisplayedScreens(
                    valreNiaLayoutView,
                    FeedbackScreen.QUESTION_TWO_EARLY.screenNumber,
                    FeedbackScreen.QUESTION_TWO_EARLY.subscreenNumber
                )
                // Both second-question steps show panel (1, 1), so this label is the only visible
                // difference between early and late.
                valreNiaLayoutView.findViewById<TextView>(R.id.secondQuestionLabel).setText(
                    dialogFragment.getString(R.string.second_question_early_message)
                )
            }

            FeedbackScreen.QUESTION_TWO_LATE -> {
                setDisplayedScreens(
                    valreNiaLayoutView,
                    FeedbackScreen.QUESTION_TWO_LATE.screenNumber,
                    FeedbackScreen.QUESTION_TWO_LATE.subscreenNumber
                )
                valreNiaLayoutView.findViewById<TextView>(R.id.secondQuestionLabel).setText(
                    dialogFragment.getString(R.string.second_question_late_message)
                )
            }

            FeedbackScreen.THANK_YOU -> {
                setDisplayedScreens(
                    valreNiaLayoutView,
                    FeedbackScreen.THANK_YOU.screenNumber,
                    FeedbackScreen.THANK_YOU.subscreenNumber
                )
                // The thank-you panel stays visible for the 2000 ms delay before the dialog
                // closes.
                dismissDialogAfterDelay(dialogFragment)
            }
        }
    }

    private fun setDisplayedScreens(
        valreNiaLayoutView: View,
        screenNumber: Int,
        subscreenNumber: Int,
    ) {
        val dialogViewFlipper = valreNiaLayoutView.findViewById<ViewFlipper>(R.id.dialogViewFlipper)
        val questionLayoutViewFlipper = valreNiaLayoutView.findViewById<ViewFlipper>(R.id.questionLayoutViewFlipper)

        // A flipper that already shows the requested child is left untouched. For example, going
        // from QUESTION_ONE (1, 0) to QUESTION_TWO_LATE (1, 1) changes only the inner flipper.
        if (dialogViewFlipper.displayedChild != screenNumber) dialogViewFlipper.displayedChild = screenNumber
        if (questionLayoutViewFlipper.displayedChild != subscreenNumber) questionLayoutViewFlipper.displayedChild = subscreenNumber
    }

    fun DialogFragment.bind(
        view: View,
        valreNiaViewModel: ValreNiaViewModel,
        picasso: Picasso
    ) {
        // The fragment itself is the lifecycle owner here, so updates arrive only while it is
        // active. Each emission redraws every part of the dialog, not just the step.
        valreNiaViewModel.uiState.observe(
            this
        ) { state ->
            // A cleared state has nothing to draw.
            val valreNiaData = state ?: return@observe
            showScreen(
                this,
                valreNiaData,
                view
            )
            showRestaurantLogo(
                valreNiaData.restaurantLogoUrl,
                picasso,
                view
            )
            showRestaurantName(
                valreNiaData.restaurantName,
                view
            )
            showOrderDate(
                this,
                valreNiaData.daysSinceOrderPlaced.toInt(),
                view
            )
            showFirstQuestion(
                this,
                valreNiaData.customerName,
                view
            )
        }
    }
}
