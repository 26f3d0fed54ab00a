/*
 * Gives FeatureFlagFragment, a preference screen, its injection component. On attach, the code
 * wraps the host context, lazily creates a FragmentComponentManager under a lock and injects the
 * concrete fragment once. The wrapper is then reused by getContext and by the cloned layout
 * inflater, and view models go through DefaultViewModelFactories. The wrapper, the manager and the
 * injected flag are state shared by these calls; the public no-arg constructor is the only one.
 */
package com.renvalio.configuration.flags.feature;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceFragmentCompat;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FeatureFlagFragment extends PreferenceFragmentCompat implements GeneratedComponentManager {
    /**
     * Created on the first attach; a later attach from a different activity is refused in
     * onAttach(Activity).
     */
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    /**
     * Volatile so a manager created on one thread is visible when read unlocked on another.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Read once from the host context with the wrapper.
     */
    private boolean disableGetContextFix;
    /**
     * Records that injection has already happened for this instance.
     */
    private boolean injected;

    public Hilt_FeatureFlagFragment() {
        this.injected = false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Example: attach to activity A builds the wrapper, and a later attach to activity B finds
        // A behind the wrapper, so the check throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // Skipped once the wrapper exists, so neither field changes on later attaches.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking makes createComponentManager run once even when threads race.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The flag is set first, so a repeat call from the other onAttach overload injects nothing.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((FeatureFlagFragmentComponent) generatedComponent()).injectFeatureFlagFragment((FeatureFlagFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public Context getContext() {
        // Returns null while detached unless the fix is disabled, in which case the wrapper is
        // returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Views inflated through the returned inflater see a context wrapper tied to this
        // fragment.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Wraps the superclass factory as the delegate for view model creation.
     */
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
