/*
 * Prepares RateAppDialog, a JetDialogFragment, for Hilt injection. The first onAttach wraps the
 * host context and injects the dialog through RateAppDialog_GeneratedInjector. The injected flag
 * keeps the second overload from repeating this. The component manager behind injection is created
 * lazily and thread-safely, and getContext, the layout inflater and the default view model factory
 * all route through the component-backed context.
 */
package com.renvalio.orders.ui.orderdetails.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.privomex.ui.view.JetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import orderinjectors.RateAppDialog_GeneratedInjector;

public abstract class Hilt_RateAppDialog extends JetDialogFragment implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    /**
     * This guards injectIfNecessary. Once it is true, it stays true for the life of this instance.
     */
    private boolean injected = false;

    /**
     * The wrapper is built only when none exists yet. The fix flag is captured alongside it from
     * the same base context.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // A null base context yields null unless the fix flag was recorded as disabled at attach.
        // In that case the earlier wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The volatile read avoids locking once the manager exists. The inner recheck keeps concurrent
     * first calls from creating two managers.
     */
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called once, from getComponentManager while the lock is held.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNecessary() {
        // Setting the flag first means a re-entrant or repeated call skips injection. A failed
        // injection is therefore not attempted again.
        if (!this.injected) {
            this.injected = true;
            ((RateAppDialog_GeneratedInjector) generatedComponent()).injectRateAppDialog((RateAppDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNecessary();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The wrapped context travels with the cloned inflater, so views inflated for this dialog
        // resolve dependencies from its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // If a wrapper already exists and belongs to another activity, this throws
        // IllegalStateException before any state changes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNecessary();
    }
}
