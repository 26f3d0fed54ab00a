/*
 * Holds the tipping explanation screen's texts and its footer tap action, plus the nested email
 * details for contacting support.
 */
package com.telvinor.android.tipping.revamp.presentation

import android.text.SpannableString

data class TipDriverInfoUiModel(
    val toolbarTitle: String,
    val body: String,
    val footer: SpannableString,
    val footerAction: () -> Unit
) {
    data class CustomerService(
        val emailSubject: String,
        val uri: String,
        val chooserTitle: String
    )
}
