package com.telvinor.android.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Launches [block] in the view model's own scope (BaseViewModel's background dispatcher, as its other work runs: the
 * blocks read the basket's database and post their results), holding [mutex] while it runs, so blocks sharing the
 * mutex run one after another.
 */
fun CoroutineScope.launchWithLock(mutex: Mutex, block: suspend CoroutineScope.() -> Unit): Job =
    launch { mutex.withLock { block() } }
