/*
 * Gives the basket compose fragment Hilt injection through a plain androidx Fragment base.
 * Attaching wraps the host context once, builds the component manager lazily under a lock and
 * injects the subclass a single time. The overridden getContext, inflater and view-model factory
 * all route through that wrapper and component.
 */
package com.renvalio.menu.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_BasketComposeFragment extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * Volatile for the double-checked lock in componentManager, so other threads never see a
     * half-built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean hasHiltContext;
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    Hilt_BasketComposeFragment() {}

    private void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Set only here, so it stays false until the first wrapper exists.
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            // The second null check inside the lock keeps two racing threads from each creating a
            // manager.
            synchronized(lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    // Before attachment the wrapped context is only handed out when the fix is disabled.
    @Override
    public Context getContext() {
        // With no host context yet and the flag false, callers get null; otherwise the wrapper,
        // built on demand, is returned.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        } else {
            this.initComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!this.injected) {
            // Setting the flag first means the later onAttach overload, or a reentrant call, skips
            // injection.
            this.injected = true;
            ((BasketComposeFragmentInjector)this.generatedComponent()).injectBasketComposeFragment((BasketComposeFragment)UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injection, so getContext already returns it while injection
        // runs.
        this.initComponentContext();
        this.injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater result = super.onGetLayoutInflater(bundle);
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A re-attach must find the same activity behind the existing wrapper; a first attach
        // passes because no wrapper exists yet.
        boolean result = this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity;

        Preconditions.checkState(
            result,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        this.initComponentContext();
        this.injectIfNeeded();
    }
}
