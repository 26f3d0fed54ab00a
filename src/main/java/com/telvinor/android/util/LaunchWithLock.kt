package com.telvinor.android.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Launches [block] in the view model's scope, holding [mutex] while it runs, so blocks sharing the
 * mutex run one after another.
 */
fun ViewModel.launchWithLock(mutex: Mutex, block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch { mutex.withLock { block() } }
