/*
 * Shows a confirmation dialog for a voucher card and, on its primary button, opens the card's
 * link. show packs the url, extras and web-view flag into the dialog arguments, and
 * onPrimaryCtaClicked reads them back under the same keys to build a Braze URI action.
 */
package com.renvalio.offers.ui.contentcards.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.braze.enums.Channel
import com.braze.ui.BrazeDeeplinkHandler
import com.braze.support.toBundle
import com.renvalio.widgets.JetDialog
import app.cards.braze.VoucherCard
import offers.R

class VoucherCopyDialog : JetDialog() {

    override fun onPrimaryCtaClicked() {
        // If the activity or the url or extras arguments are missing, it returns before
        // super.onPrimaryCtaClicked, so the base class handling is skipped too.
        val c: FragmentActivity = activity ?: return
        val url: String = arguments?.getString("url") ?: return
        val extras: Bundle = arguments?.getBundle("extras") ?: return
        // Defaults to true both when the key is absent and when there are no arguments.
        val openInWebView = arguments?.getBoolean("open_in_web_view", true) ?: true
        val action = BrazeDeeplinkHandler.getInstance().createUriActionFromUrlString(url, extras, openInWebView, Channel.NEWS_FEED)
        // When no action can be built, nothing opens, but the base primary handling still runs.
        if (action != null) BrazeDeeplinkHandler.getInstance().gotoUri(c, action)
        super.onPrimaryCtaClicked()
    }

    companion object {
        fun show(fragment: Fragment, card: VoucherCard) {
            val manager = fragment.parentFragmentManager
            val resources = fragment.resources
            // If a dialog with this tag is already in the manager, no second one is stacked on
            // top.
            if (manager.findFragmentByTag("VoucherDialogTag") != null) return

            val description = card.voucherDialogText ?: resources.getString(R.string.copy_offer_desc)
            // An empty card url gives a single OK button and no secondary button; a non-empty one
            // gives the copy action plus a negative button.
            val positiveAction: String = if (card.url.isEmpty()) {
                resources.getString(R.string.copy_offer_action_ok)
            } else {
                resources.getString(R.string.copy_offer_action)
            }
            val negativeAction: String? = if (card.url.isEmpty()) {
                null
            } else {
                resources.getString(R.string.copy_offer_action_negative)
            }
            val dialogArguments = JetDialog.createArguments(
                title = resources.getString(R.string.copy_offer_title),
                body = description,
                primaryCta = positiveAction,
                secondaryCta = negativeAction
            )
            // The url, extras and web-view flag are always stored here, even when the url is
            // empty; onPrimaryCtaClicked reads them back under these same keys.
            card.card.url.let {
                dialogArguments.putString("url", it)
                dialogArguments.putBundle("extras", card.card.extras.toBundle())
                dialogArguments.putBoolean("open_in_web_view", card.card.openUriInWebView)
            }

            val d = VoucherCopyDialog()
            d.arguments = dialogArguments
            // Links the dialog to the calling fragment with request code 0.
            d.setTargetFragment(fragment, 0)
            d.show(manager, "VoucherDialogTag")
        }
    }
}
