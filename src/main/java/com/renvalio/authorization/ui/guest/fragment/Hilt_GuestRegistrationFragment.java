/*
 * Binds GuestRegistrationFragment to its injection component. The first attach builds a context
 * wrapper around the host and injects the concrete fragment. A FragmentComponentManager is created
 * lazily under a lock and supplies the component. The same wrapper later serves getContext and the
 * layout inflater, and the default view model factory is routed through DefaultViewModelFactories.
 * The wrapper, the manager and the injected flag are the only state shared between these calls.
 */
package com.renvalio.authorization.ui.guest.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_GuestRegistrationFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Built once on the first attach, then reused by getContext and by later attaches.
     */
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    /**
     * Volatile so the unlocked null check in componentManager() never sees a half-built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Captured once, alongside the wrapper, from the host context.
     */
    private boolean disableGetContextFix;
    /**
     * Turns repeated inject() calls into no-ops.
     */
    private boolean injected;

    Hilt_GuestRegistrationFragment() {
        this.injected = false;
    }

    Hilt_GuestRegistrationFragment(int layoutId) {
        super(layoutId);
        this.injected = false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes when no wrapper exists yet. Otherwise it throws unless the activity behind the
        // existing wrapper is the same object as the new activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // The guard makes this run once; super.getContext() is the raw host context, not the
            // wrapper.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The first caller creates the manager inside the lock, and callers that raced into the lock
     * see it already set and skip creation.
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
     * The flag is set before injecting, so a second onAttach callback on the same instance does
     * not inject twice.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((GuestRegistrationFragmentComponent) generatedComponent()).injectGuestRegistrationFragment((GuestRegistrationFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public Context getContext() {
        // Returns null only while the host context is null and the fix is not disabled; otherwise
        // it ensures the wrapper exists and returns it.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The cloned inflater carries a wrapper tied to this fragment, which lets inflated views
        // resolve the fragment's component.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Keeps the superclass factory as the delegate of the factory returned by
     * DefaultViewModelFactories.
     */
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
