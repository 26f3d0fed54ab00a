/*
 * True only when verification is required and not yet verified.
 */
package app.checkout.model2

import com.renvalio.checkout.customerdetails.model.IdVerificationState

fun IdVerificationState.isIdVerificationRequired(): Boolean {
    return this.isIdVerificationRequired && !this.isIdVerified
}
