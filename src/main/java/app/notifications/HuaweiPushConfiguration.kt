/*
 * Obtains a Huawei push token on the IO dispatcher. It initializes AGConnect with an options
 * builder, reads the app id from the built options, and asks HmsInstanceId for a token for that
 * app id. All of this work runs inside Result2.catching, and the token is logged before it is
 * wrapped in a PushToken.
 */
package app.notifications

import android.content.Context
import app.logging.LogDispatcher.log
import app.notification.PushToken
import com.huawei.agconnect.AGConnectInstance
import com.huawei.agconnect.AGConnectOptionsBuilder
import com.huawei.hms.aaid.HmsInstanceId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.result.Result as Result2

class HuaweiPushConfiguration(val context: Context) : PushConfiguration {
    override suspend fun getPushToken(): Result2<Throwable, PushToken> =
        withContext(Dispatchers.IO) { Result2.catching {
            val tokenKey = "client/app_id"

            // The builder is passed to AGConnectInstance.initialize before build is called on it.
            val config = AGConnectOptionsBuilder().also {
                AGConnectInstance.initialize(context, it)
            }
            val appId = config.build(context).getString(tokenKey)
            HmsInstanceId.getInstance(context).let {
                // The token is requested for the app id read under client/app_id, with the scope
                // string HCM.
                val token = it.getToken(appId, "HCM")
                // Logged on the surrounding coroutine scope.
                log { "[HMS] Requested push token and received: $token" }
                PushToken(token)
            }
        } }
}
