/*
 * Factory object that returns the CloseLayout effect each time it is invoked.
 */
package com.raltetia.roktsdk

internal object CloseLayoutEffect : () -> RoktSdkContract.Effect {
    override fun invoke() = RoktSdkContract.Effect.CloseLayout
}
