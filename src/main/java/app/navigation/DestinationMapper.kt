/*
 * Converts one destination type into another; because invoke delegates to map, any mapper can also
 * be called as a plain function.
 */
package app.navigation

import app.checkout.functions.UnaryLambda

interface DestinationMapper<T : Destination, R : Destination> : UnaryLambda<T, R> {
    fun map(destination: T): R

    override fun invoke(arg1: T): R = map(arg1)
}
