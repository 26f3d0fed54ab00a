/*
 * Hilt injection base for the menu age verification fragment, a plain androidx Fragment. It wraps
 * the host context on the first attach, builds the component manager lazily under a lock, and
 * injects the subclass once. getContext, the inflater and the view-model factory then return
 * versions tied to that component.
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

public abstract class Hilt_MenuAgeVerificationFragment extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * Volatile so the double-checked lock publishes a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean hasHiltContext;
    /**
     * Keeps injection to one run across both onAttach overloads.
     */
    private boolean injected = false;

    /**
     * Package-private constructor, so only classes in this package can extend it.
     */
    Hilt_MenuAgeVerificationFragment() {}

    private void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Set only here, so the flag reflects the host context present at the first call.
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
            // Entered only while no manager exists; the recheck keeps racing threads from building
            // two.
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
        // With no host and a false flag the caller gets null; a true flag returns the earlier
        // wrapper, since initComponentContext then does nothing.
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
        // Protected hook that componentManager calls at most once per instance.
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!this.injected) {
            // The flag goes up first, so nested or repeated calls skip the injector.
            this.injected = true;
            ((MenuAgeVerificationFragmentInjector)this.generatedComponent()).injectMenuAgeVerificationFragment((MenuAgeVerificationFragment)UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        this.injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater result = super.onGetLayoutInflater(bundle);
        // The clone's context wrapper ties inflated views to this fragment's component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A first attach passes with no wrapper; a re-attach must come from the activity instance
        // behind the existing wrapper.
        boolean result = this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity;

        Preconditions.checkState(
            result,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        this.initComponentContext();
        this.injectIfNeeded();
    }
}
