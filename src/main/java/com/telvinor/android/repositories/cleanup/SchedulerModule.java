/*
 * Dagger module that provides whichever RxJava Scheduler its constructor received.
 */
package com.telvinor.android.repositories.cleanup;

import dagger.Provides;

import rx.Scheduler;

@dagger.Module
public class SchedulerModule {
    public Scheduler scheduler;

    public SchedulerModule(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Provides
    public Scheduler providesScheduler() {
        return scheduler;
    }
}
