/*
 * Assembles ExecuteLifeCycleObserver objects from five providers: a Context, the
 * ApplicationStateRepository, PartnerDataInfo and two Lifecycle instances. The constructor stores
 * each provider, get resolves all five in one pass, and newInstance forwards the values to the
 * observer's constructor in the same positional order.
 */
package com.raltetia.roktsdk;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import javax.inject.Provider;


public final class ExecuteLifeCycleObserver_Factory implements dagger.internal.Factory<ExecuteLifeCycleObserver> {
    private final Provider<ApplicationStateRepository> applicationStateRepositoryProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Lifecycle> lifecycleProvider;
    private final Provider<PartnerDataInfo> partnerInfoProvider;
    private final Provider<Lifecycle> processLifecycleProvider;

    public ExecuteLifeCycleObserver_Factory(Provider<Context> daggerLazy, Provider<ApplicationStateRepository> daggerLazy2, Provider<PartnerDataInfo> daggerLazy3, Provider<Lifecycle> daggerLazy4, Provider<Lifecycle> daggerLazy5) {
        this.contextProvider = daggerLazy;
        this.applicationStateRepositoryProvider = daggerLazy2;
        this.partnerInfoProvider = daggerLazy3;
        // The two Lifecycle providers share a type, so only their position tells them apart. The
        // fourth argument becomes processLifecycleProvider and the fifth becomes
        // lifecycleProvider. Swapping them at a call site still compiles, but the observer then
        // receives the wrong lifecycle.
        this.processLifecycleProvider = daggerLazy4;
        this.lifecycleProvider = daggerLazy5;
    }

    public static ExecuteLifeCycleObserver_Factory create(Provider<Context> daggerLazy, Provider<ApplicationStateRepository> daggerLazy2, Provider<PartnerDataInfo> daggerLazy3, Provider<Lifecycle> daggerLazy4, Provider<Lifecycle> daggerLazy5) {
        return new ExecuteLifeCycleObserver_Factory(daggerLazy, daggerLazy2, daggerLazy3, daggerLazy4, daggerLazy5);
    }

    public static ExecuteLifeCycleObserver newInstance(Context context, ApplicationStateRepository applicationStateRepository, PartnerDataInfo partnerDataInfo, Lifecycle lifecycle, Lifecycle lifecycle2) {
        return new ExecuteLifeCycleObserver(context, applicationStateRepository, partnerDataInfo, lifecycle, lifecycle2);
    }

    @Override
    public ExecuteLifeCycleObserver get() {
        // The process lifecycle is passed before the other lifecycle so that it lines up with
        // newInstance's fourth and fifth parameters.
        return newInstance(this.contextProvider.get(), this.applicationStateRepositoryProvider.get(), this.partnerInfoProvider.get(), this.processLifecycleProvider.get(), this.lifecycleProvider.get());
    }
}
