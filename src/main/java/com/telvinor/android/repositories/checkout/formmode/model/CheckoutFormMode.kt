package com.telvinor.android.repositories.checkout.formmode.model

/**
 * Enum representing the possible form modes for the checkout screen.
 * [FULL_FORM] - A complete form for user details and addresses
 * [SUMMARIZED] - A form that only shows a summary of the personal details
 */
enum class CheckoutFormMode {
    FULL_FORM,
    SUMMARIZED
}
