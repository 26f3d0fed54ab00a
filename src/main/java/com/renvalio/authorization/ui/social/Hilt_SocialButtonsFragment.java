/*
 * Connects SocialButtonsFragment to its injection component. On attach, the code checks that the
 * host activity is unchanged, builds a wrapper around the host context once, and injects the
 * concrete fragment once. A FragmentComponentManager made lazily under a lock supplies that
 * component. getContext, the layout inflater and the default view model factory all go through
 * this component wiring.
 */
package com.renvalio.authorization.ui.social;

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

public abstract class Hilt_SocialButtonsFragment extends Fragment implements GeneratedComponentManager {
    /**
     * The host context wrapper, created on the first attach and kept afterwards.
     */
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    /**
     * Volatile for the double-checked read in componentManager().
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Decides whether getContext returns null while the fragment has no host.
     */
    private boolean disableGetContextFix;
    /**
     * Becomes true on the first inject() call and stays true.
     */
    private boolean injected;

    Hilt_SocialButtonsFragment() {
        this.injected = false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails when a wrapper already exists and its activity differs from the one now attaching;
        // the first attach always passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // Uses super.getContext() so the wrapper wraps the real host context and not itself.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Lazily creates the manager once, taking the lock only while the field is still null.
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
     * Both onAttach overloads end here; the flag keeps the injection to one call per instance.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SocialButtonsFragmentComponent) generatedComponent()).injectSocialButtonsFragment((SocialButtonsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public Context getContext() {
        // Detached with the fix active gives null; in every other case the wrapper is built if
        // missing and returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Inflation through the cloned inflater uses a wrapper bound to this fragment.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * The superclass factory becomes the delegate of the factory built by
     * DefaultViewModelFactories.
     */
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
