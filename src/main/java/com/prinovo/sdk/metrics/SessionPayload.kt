/*
 * Builds the JSON body for a "sessions" metrics event from location, customer and device details.
 * The defaults for release, SDK version, device model, OS level and the app flag are evaluated
 * each time an instance is built. timeStamp is captured at construction unless it is reassigned.
 * toJson copies the fields under fixed keys and adds the platform name.
 */
package com.prinovo.sdk.metrics

import android.os.Build
import com.prinovo.sdk.core.Au10xCore
import org.json.JSONObject

data class SessionPayload(
    val sessionId: String,
    val city: String?,
    val state: String?,
    val country: String?,
    val customerId: String? ,
    val releaseSprint: String = "24.01",
    val version: String = Au10xCore.getSDKVersion(),
    val deviceModel: String= "${Build.MANUFACTURER} ${Build.MODEL}",
    val os: String = Build.VERSION.SDK_INT.toString(),
    val latitude: Double?,
    val longitude: Double?,
    val isPrinovoApp : Boolean = DeviceInfo.isCoreSignatureValid()
) {
    internal val type = "sessions"
    /**
     * Mutable within the module, so it can be overwritten before toJson is called.
     */
    internal var timeStamp: Long = System.currentTimeMillis()


    fun toJson(): JSONObject {
        val result = JSONObject()
        result.put("sessionId", sessionId)
        // org.json's put removes the key on a null value, so an absent city, state, country,
        // coordinate or customerId is left out of the JSON.
        result.put("city", city)
        result.put("state", state)
        result.put("country", country)
        result.put("lat", latitude)
        result.put("lon", longitude)
        result.put("customerId", customerId)
        result.put("releaseSprint", releaseSprint)
        result.put("version", version)
        result.put("platform", "Android")
        result.put("deviceModel", deviceModel)
        result.put("os", os)
        result.put("timeStamp", timeStamp)
        result.put("type", type)
        result.put("isAu10tixApp", isPrinovoApp)
        return result
    }

    override fun toString(): String {
        return "j(l=$sessionId, a=$city, m=$state, b=$country, d=$customerId, j=$releaseSprint, k=$version, e=$deviceModel, i=$os, g=$latitude, h=$longitude, f=$isPrinovoApp)"
    }


}
