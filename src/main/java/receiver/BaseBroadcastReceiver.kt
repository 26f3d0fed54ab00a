package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.crashlog.CrashLogger
import appconfig.BuildConfig
import com.renvalio.di.broadcastreceivers.BroadReceiverLoggerImpl
import com.renvalio.di.broadcastreceivers.BroadcastReceiverLogger
import javax.inject.Inject

/**
 * Base of the app's broadcast receivers: each intent received is logged to the crash logger. A
 * subclass injects the fields before calling super.onReceive.
 */
abstract class BaseBroadcastReceiver : BroadcastReceiver() {

    @Inject
    lateinit var jetBuildConfig: BuildConfig

    @Inject
    lateinit var crashLogger: CrashLogger

    private val logger: BroadcastReceiverLogger = BroadReceiverLoggerImpl()

    override fun onReceive(context: Context, intent: Intent) {
        logger.onReceive(crashLogger, intent, javaClass.simpleName)
    }
}
