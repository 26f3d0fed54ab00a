package com.raltetia.roktsdk;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import inject.DaggerLazy;

import daggerinternal.DaggerFactory;

/**
 * Factory for the execute lifecycle observer. It creates a new instance on each get call.
 */
public final class ExecuteLifeCycleObserver_Factory implements DaggerFactory<ExecuteLifeCycleObserver> {
    private final DaggerLazy<ApplicationStateRepository> applicationStateRepositoryProvider;
    private final DaggerLazy<Context> contextProvider;
    private final DaggerLazy<Lifecycle> lifecycleProvider;
    private final DaggerLazy<PartnerDataInfo> partnerInfoProvider;
    private final DaggerLazy<Lifecycle> processLifecycleProvider;

    /**
     * Two lifecycle providers share one type, so only their position tells them apart. The fourth
     * argument is the process lifecycle and the fifth is the other lifecycle. Swapping them
     * compiles but wires the wrong lifecycle.
     */
    public ExecuteLifeCycleObserver_Factory(DaggerLazy<Context> daggerLazy, DaggerLazy<ApplicationStateRepository> daggerLazy2, DaggerLazy<PartnerDataInfo> daggerLazy3, DaggerLazy<Lifecycle> daggerLazy4, DaggerLazy<Lifecycle> daggerLazy5) {
        this.contextProvider = daggerLazy;
        this.applicationStateRepositoryProvider = daggerLazy2;
        this.partnerInfoProvider = daggerLazy3;
        this.processLifecycleProvider = daggerLazy4;
        this.lifecycleProvider = daggerLazy5;
    }

    public static ExecuteLifeCycleObserver_Factory create(DaggerLazy<Context> daggerLazy, DaggerLazy<ApplicationStateRepository> daggerLazy2, DaggerLazy<PartnerDataInfo> daggerLazy3, DaggerLazy<Lifecycle> daggerLazy4, DaggerLazy<Lifecycle> daggerLazy5) {
        return new ExecuteLifeCycleObserver_Factory(daggerLazy, daggerLazy2, daggerLazy3, daggerLazy4, daggerLazy5);
    }

    public static ExecuteLifeCycleObserver newInstance(Context context, ApplicationStateRepository applicationStateRepository, PartnerDataInfo partnerDataInfo, Lifecycle lifecycle, Lifecycle lifecycle2) {
        return new ExecuteLifeCycleObserver(context, applicationStateRepository, partnerDataInfo, lifecycle, lifecycle2);
    }

    @Override
    public ExecuteLifeCycleObserver get() {
        // The order here must match the constructor: context, repository, partner info, process
        // lifecycle, then lifecycle.
        return newInstance(this.contextProvider.get(), this.applicationStateRepositoryProvider.get(), this.partnerInfoProvider.get(), this.processLifecycleProvider.get(), this.lifecycleProvider.get());
    }
}
