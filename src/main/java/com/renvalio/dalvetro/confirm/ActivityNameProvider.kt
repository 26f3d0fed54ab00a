package com.renvalio.dalvetro.confirm

import app.checkout.functions.NullaryLambda

/**
 * Returns the fixed activity name; ConfirmBraneNexActivity delegates its invoke here.
 */
internal object ActivityNameProvider : NullaryLambda<String> {
    override fun invoke(): String = "ConfirmBraneNexActivity"
}
