/*
 * Binds the account-deletion success layout entirely in its init block: it sets the
 * brand-formatted body text and wires the close button to the callback, so constructing an
 * instance completes the setup.
 */
package com.renvalio.authorization.ui.fragments.deleteaccount.success

import app.resources14.StringRes
import app.variant.BrandStringFormatter
import ui.binding.AccountDeleteSuccessBinding

class DeleteAccountSuccessViewBinder(
    private val binding: AccountDeleteSuccessBinding,
    private val callback: DeleteAccountSuccessCallback,
    private val variantStringPicker: BrandStringFormatter
) {
    init {
        bindBodyText()
        binding.closeButton.setOnClickListener { callback.onAction() }
    }

    private fun bindBodyText() {
        binding.successBodyText.text =
            variantStringPicker.formatBrandString(StringRes.auth_account_delete_success_body)
    }

    /**
     * Implemented by the hosting fragment; onAction fires on each close-button click.
     */
    interface DeleteAccountSuccessCallback {
        fun onAction()
    }
}
