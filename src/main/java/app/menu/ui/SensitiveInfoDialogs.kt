/*
 * Builds and shows a non-cancellable JetDialog that warns about sensitive information and links to
 * a privacy statement. It also registers fragment result listeners for the dialog's actions. Each
 * dialog is keyed by a DialogTag, whose name is the fragment tag. The action tags combine a
 * DialogAction with that tag, so results from different dialogs stay apart. The same tag must be
 * passed to registerResultListeners and showDialogIfAbsent, or the action tags will not match.
 */
package app.menu.ui

import javax.inject.Inject

import android.content.res.Resources
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.LifecycleOwner
import app.resources13.StringResourceIds
import com.privomex.ui.view.JetDialog
import com.renvalio.menu.model.ItemActions

class SensitiveInfoDialogs @Inject constructor() {

    private enum class DialogAction {
        PRIVACY_POLICY_CLICKED,
        SENSITIVE_CONSENT_PRIMARY_ACTION
    }

    private fun buildDialogArguments(
        tag: DialogTag,
        resources: Resources,
        itemActions: ItemActions?,
    ): Bundle {
        val privacyPolicyText =
            resources.getString(StringResourceIds.sensitive_information_warning_dialog_privacy_statement)

        // The optional itemActions travels in the dialog's state bundle under
        // "tag_sensitive_info_item_actions". The privacy link carries its own action tag, separate
        // from the positive button's.
        return JetDialog.createArguments(
            titleText = resources.getString(StringResourceIds.sensitive_information_warning_dialog_title),
            subtitleText = buildDialogMessage(resources),
            positiveButtonText = resources.getString(StringResourceIds.sensitive_information_warning_dialog_positive_text),
            positiveButtonActionTag = actionTagFor(
                DialogAction.SENSITIVE_CONSENT_PRIMARY_ACTION,
                tag
            ),
            dialogCurrentState = Bundle().apply {
                putParcelable(
                    "tag_sensitive_info_item_actions", itemActions
                )
            },
            neutralButtonText = resources.getString((StringResourceIds.menu_go_back)),
            links = arrayListOf(
                JetDialog.DialogLink(
                    actionTag = actionTagFor(
                        DialogAction.PRIVACY_POLICY_CLICKED,
                        tag
                    ),
                    linkText = privacyPolicyText,
                    contentDescription = null
                )
            ),
            isCancelable = false
        )
    }

    /**
     * Example: PRIVACY_POLICY_CLICKED with MENU_SEARCH gives "PRIVACY_POLICY_CLICKED_MENU_SEARCH".
     */
    private fun actionTagFor(action: DialogAction, tag: DialogTag) = action.name + "_" + tag.name

    /**
     * Joins the warning message and the privacy message with a newline. The privacy statement text
     * is formatted into the privacy message, which is the same text the link uses.
     */
    private fun buildDialogMessage(resources: Resources): String {
       return resources.getString(StringResourceIds.sensitive_information_warning_dialog_message) + "\n" +
               resources.getString(
                StringResourceIds.sensitive_information_warning_dialog_privacy_message,
                resources.getString(StringResourceIds.sensitive_information_warning_dialog_privacy_statement)
            )
    }

    /**
     * Listeners follow lifecycleOwner's lifecycle. Registering again for the same tag replaces the
     * earlier listener for each action key.
     */
    fun registerResultListeners(
        tag: DialogTag,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        goToPrivacyPolicyListener: FragmentResultListener,
        consentAcceptedListener: FragmentResultListener,
    ) {
        fragmentManager.setFragmentResultListener(
            actionTagFor(DialogAction.PRIVACY_POLICY_CLICKED, tag), lifecycleOwner, goToPrivacyPolicyListener
        )
        fragmentManager.setFragmentResultListener(
            actionTagFor(DialogAction.SENSITIVE_CONSENT_PRIMARY_ACTION, tag), lifecycleOwner, consentAcceptedListener
        )
    }

    /**
     * dialogInstanceProvider can be swapped to supply a different dialog instance.
     */
    fun showDialogIfAbsent(
        dialogInstanceProvider: (Bundle) -> JetDialog = { bundle -> JetDialog.newInstance(bundle) },
        tag: DialogTag,
        fragmentManager: FragmentManager?,
        resources: Resources,
        itemActions: ItemActions? = null,
    ) {
        if (fragmentManager == null) return
        // Does nothing when a fragment with this tag already exists, so repeated calls do not
        // stack duplicate dialogs.
        if (fragmentManager.findFragmentByTag(tag.name) == null) {
            val dialog = dialogInstanceProvider(
                buildDialogArguments(tag, resources, itemActions),
            )
            dialog.show(fragmentManager, tag.name)
        }
    }

    companion object
}
