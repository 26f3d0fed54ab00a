/*
 * Attaches this fragment to its dependency-injection component. When the fragment attaches, the
 * code wraps the host context, lazily builds a FragmentComponentManager and injects the concrete
 * ResetPasswordSuccessFragment once per instance. The wrapper is then returned by getContext and
 * used for layout inflation, so views and view models created here reach the same component. Three
 * pieces of state link the calls: componentContext, the lazily created componentManager and the
 * injected flag. An attach has to happen before injection does.
 */
package com.renvalio.authorization.ui.fragments.resetpasswordsuccess;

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

public abstract class Hilt_ResetPasswordSuccessFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Set on the first attach and kept for the life of the instance; later attaches reuse it.
     */
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    /**
     * Volatile so that a manager published by one thread is seen fully built by others in the
     * unlocked read in componentManager().
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from the host context when the wrapper is built; it decides whether getContext may hand
     * out the wrapper while the fragment is detached.
     */
    private boolean disableGetContextFix;
    /**
     * Guards inject() so the injection call runs at most once per instance.
     */
    private boolean injected;

    Hilt_ResetPasswordSuccessFragment() {
        this.injected = false;
    }

    Hilt_ResetPasswordSuccessFragment(int layoutId) {
        super(layoutId);
        this.injected = false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // On the first attach componentContext is null and the check passes. On a later attach it
        // fails unless the wrapper's activity is the one passed in, so an instance re-attached to
        // a new activity is rejected.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // Only the first call builds the wrapper. It reads super.getContext() because this
            // class's own getContext would return the wrapper.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking keeps the common path free of the lock, and the recheck inside it
     * makes a racing thread reuse the manager rather than call createComponentManager twice.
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
     * Both onAttach overloads call this. Setting the flag before the injection call makes any
     * later call return without injecting again.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ResetPasswordSuccessFragmentComponent) generatedComponent()).injectResetPasswordSuccessFragment((ResetPasswordSuccessFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public Context getContext() {
        // With the fix active, a detached fragment reports null instead of a stale wrapper. When
        // the flag disables the fix, the wrapper is returned and built first if needed.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Clones the inflater into a context wrapper bound to this fragment, so views inflated
        // through it can find the fragment's component.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Passes the superclass factory to DefaultViewModelFactories as the delegate of the returned
     * factory.
     */
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
