/*
 * Private suspending extension that only awaits sendTimings on the implementation.
 */
package com.raltetia.roktsdk

private suspend fun RoktInternalImplementation.emitStep2() {
    sendTimings()
}
