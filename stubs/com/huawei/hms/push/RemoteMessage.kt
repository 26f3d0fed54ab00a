// Stand-in for com.huawei.hms.push.RemoteMessage of Huawei Push Kit, which the registry doesn't serve: a push
// message as HMS Core delivers it, its data payload a JSON object of strings (getDataOfMap reads it as a map).
package com.huawei.hms.push

import android.os.Bundle
import org.json.JSONObject

class RemoteMessage(private val bundle: Bundle) {
    val data: String? get() = bundle.getString("data")

    val dataOfMap: Map<String, String>
        get() = data?.let { JSONObject(it) }?.let { json -> json.keys().asSequence().associateWith { json.getString(it) } }.orEmpty()

    override fun toString(): String = "RemoteMessage(data=$data)"
}
