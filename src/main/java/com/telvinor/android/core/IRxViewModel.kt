/*
 * Lets callers swap the schedulers that Rx work is run on.
 */
package com.telvinor.android.core

import rx.Scheduler

interface IRxViewModel {
    var scheduler: Scheduler
    var ioScheduler: Scheduler
}
