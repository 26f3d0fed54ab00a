/*
 * Reports whether Google Play services can be used on this device; any status code other than
 * ConnectionResult.SUCCESS counts as unavailable.
 */
@file:JvmName("ContextKt")

package com.telvinor.android.common.ext

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

fun Context.isGooglePlayServicesAvailable(): Boolean {
  val connectionStatusCode: Int = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)
  return connectionStatusCode == ConnectionResult.SUCCESS
}
