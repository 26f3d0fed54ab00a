/*
 * Hooks the cross-sell bottom sheet fragment into Hilt. Attaching builds a wrapped context once
 * and injects the subclass through a component manager created lazily under a lock. Afterwards
 * getContext, onGetLayoutInflater and the view-model factory share that wrapper and component, so
 * later lookups resolve against the same graph.
 */
package com.renvalio.menu.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.renvalio.widgets.SmoothBottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CrossSellBottomSheetFragment extends SmoothBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * Volatile pairs with the double-checked lock so a published manager is seen fully built.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Stays false until initComponentContext first runs.
     */
    private boolean hasHiltContext;
    private boolean injected = false;

    private void initComponentContext() {
        if (this.componentContext == null) {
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
            // The lock is taken only before a manager exists; the inner recheck prevents a second
            // manager from a racing thread.
            synchronized(lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        // Protected hook that componentManager calls at most once per instance.
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!this.injected) {
            // The flag goes up before the injector call, so reentrant or repeated calls do
            // nothing.
            this.injected = true;
            ((CrossSellBottomSheetFragmentInjector)this.generatedComponent()).injectCrossSellBottomSheetFragment((CrossSellBottomSheetFragment)UnsafeCasts.unsafeCast(this));
        }

    }

    // Before attachment the wrapped context is only handed out when the fix is disabled.
    @Override
    public Context getContext() {
        // Before attach this yields null unless the flag is true, in which case the cached wrapper
        // is returned unchanged.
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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Order matters: the wrapper exists before injection, so getContext returns it during
        // injection.
        this.initComponentContext();
        this.injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater result = super.onGetLayoutInflater(bundle);
        // Inflated views receive a context wrapper bound to this fragment and can reach its
        // component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A null wrapper means a first attach, which passes; otherwise the wrapper's activity must
        // be this exact instance.
        boolean result = this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity;

        Preconditions.checkState(
            result,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        this.initComponentContext();
        this.injectIfNeeded();
    }
}
