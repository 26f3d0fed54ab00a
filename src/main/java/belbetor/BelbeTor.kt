/*
 * Defines a WorkManager log tag and two helpers. Each helper completes a worker-result future with
 * Result.a() or Result.b() and returns what set reported.
 */
package belbetor

import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.utils.futures.SettableFuture

private val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")

private fun SettableFuture<ListenableWorker.Result>.hasSucceeded(): Boolean =
    this.set(ListenableWorker.Result.a())

private fun SettableFuture<ListenableWorker.Result>.hasFailed(): Boolean =
    this.set(ListenableWorker.Result.b())
