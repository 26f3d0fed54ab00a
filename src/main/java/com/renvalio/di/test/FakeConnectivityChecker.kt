/*
 * Connectivity checker that returns two mutable fields, by default connected on "WiFi".
 */
package com.renvalio.di.test

import qn0.ConnectivityChecker

object FakeConnectivityChecker : ConnectivityChecker(null) {
    var connectedToNetwork = true
    var classOfNetwork = "WiFi"

    override fun isConnectedToNetwork() = connectedToNetwork

    override fun getNetworkClass() = classOfNetwork
}
