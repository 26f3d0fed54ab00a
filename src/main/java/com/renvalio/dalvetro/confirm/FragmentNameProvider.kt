/*
 * Supplies the fixed name that is logged when the confirm fragment becomes the destination.
 */
package com.renvalio.dalvetro.confirm

import app.checkout.functions.NullaryLambda

internal object FragmentNameProvider : NullaryLambda<String> {
    override fun invoke(): String = "confirmBraneNexFragment"
}
