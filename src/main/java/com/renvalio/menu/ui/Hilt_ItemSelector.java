/*
 * Adds Hilt injection to the item selector, a Material BottomSheetDialogFragment. Attaching wraps
 * the host context once and injects the concrete ItemSelector through a lazily built component
 * manager. getContext, the inflater and the view-model factory are overridden to return Hilt-aware
 * forms sharing that wrapper and component.
 */
package com.renvalio.menu.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ItemSelector extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * Volatile for the double-checked lock in componentManager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean hasHiltContext;
    /**
     * Stops a second injection when both onAttach overloads run.
     */
    private boolean injected = false;

    /**
     * Package-private, so subclasses must live in this package.
     */
    Hilt_ItemSelector() {}

    private void initComponentContext() {
        if (this.componentContext == null) {
            // Built from the unwrapped host context returned by super.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
            // Locks only before a manager exists; the recheck inside prevents two threads from
            // each creating one.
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
        // Example: unattached with the flag false returns null; with a host context, the wrapper
        // is created once and then reused.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        } else {
            this.initComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is passed through as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the injector call, so a nested call returns at once.
            this.injected = true;
            ((ItemSelectorInjector)this.generatedComponent()).injectItemSelector((ItemSelector)UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper exists before injection, so getContext returns it while members are
        // injected.
        this.initComponentContext();
        this.injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater result = super.onGetLayoutInflater(bundle);
        // Inflated views get a wrapper bound to this fragment and can reach its component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // True on a first attach; afterwards the wrapper's activity must be the same instance, or
        // checkState fails.
        boolean result = this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity;

        Preconditions.checkState(
            result,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        this.initComponentContext();
        this.injectIfNeeded();
    }
}
