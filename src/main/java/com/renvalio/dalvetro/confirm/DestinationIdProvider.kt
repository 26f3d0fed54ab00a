/*
 * Turns a navigation destination's integer id into decimal text for the destination-change log.
 */
package com.renvalio.dalvetro.confirm

import androidx.navigation.NavDestination
import app.checkout.functions.NullaryLambda

internal class DestinationIdProvider(private val destination: NavDestination) : NullaryLambda<String> {
    override fun invoke(): String = destination.id.toString()
}
