/*
 * Shows a fullscreen, edge-to-edge loading layout and reports a process-death condition through
 * the shared ProcessDeathState.events. It then waits for ProcessDeathState.readyFlow to report
 * true and starts the Intent carried in EXTRA_REROUTE_ARGS. Emission and waiting run on IO; the
 * start and finish run on Main.
 */
package com.renvalio.process.death.api.internal

import android.os.Bundle
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import app.resources2.LayoutIds
import app.crashlog.CrashLogger
import processdeath.ProcessDeathEvent
import processdeath.ProcessDeathState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import checkpoint.Checkpointable

/**
 * A special Activity which is launched to recover from process death.
 * It reports the process death, waits until the state is ready and then
 * launches the Activity that was originally requested.
 */
public class ProcessDeathActivity : AppCompatActivity(), Checkpointable {

    override fun checkpoint() {
        // The emit runs in lifecycleScope, so it is cancelled if this activity is destroyed first.
        lifecycleScope.launch { ProcessDeathState.events.emit(ProcessDeathEvent.EmptyEvent) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(LayoutIds.widgets_jet_layout_fullscreen_loading)
        checkpoint()
        lifecycleScope.launch(Dispatchers.IO) {
            // If the extra is absent this is null, and the message then reads "null: attempt to
            // start…".
            val activityName = intent.getStringExtra(EXTRA_REROUTE_ACTIVITY_NAME)
            val message = "$activityName: attempt to start when not ready due to process death."
            // emitAll collects the flowOf in order, so subscribers see the custom key, then the
            // breadcrumb, then the handled exception.
            ProcessDeathState.events.emitAll(
                flowOf(
                    ProcessDeathEvent.CustomKey(CrashLogger.CrashKey.PROCESS_DEATH, message),
                    ProcessDeathEvent.Breadcrumb(message),
                    ProcessDeathEvent.HandledException(Exception(message)),
                )
            )
            // first { it } suspends until readyFlow yields true; if that never happens, the
            // coroutine stays suspended until lifecycleScope is cancelled.
            ProcessDeathState.readyFlow
                .first { it }
            // startActivity and finish are called on the main dispatcher; finish removes this
            // loading screen once the forwarded Intent is started.
            withContext(Dispatchers.Main) {
                startActivity(intent.getParcelableExtra<Intent>(EXTRA_REROUTE_ARGS))
                finish()
            }
        }
    }

    public companion object {
        /**
         * Callers must put the activity name and the forwarded Intent under these keys.
         */
        public const val EXTRA_REROUTE_ACTIVITY_NAME: String = "EXTRA_REROUTE_ACTIVITY_NAME"
        public const val EXTRA_REROUTE_ARGS: String = "EXTRA_REROUTE_ARGS"
    }
}
