/*
 * Supplies Hilt injection for the delivery-fee info bottom sheet. The first attach wraps the host
 * context and injects the concrete subclass through a lazily created component manager. Afterwards
 * getContext, the layout inflater and the default view-model factory return Hilt-aware forms built
 * on that wrapper and component.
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

public abstract class Hilt_DeliveryFeeInfoBottomSheetFragment extends SmoothBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Cached wrapper; it is created on first need and never cleared here.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean hasHiltContext;
    /**
     * Prevents a second injection when onAttach(Context) and onAttach(Activity) both run.
     */
    private boolean injected = false;

    private void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Reads the flag from the raw host context while the wrapper is built.
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the lazily built manager, whose component must implement
        // DeliveryFeeInfoBottomSheetFragmentInjector for the cast in injectIfNeeded.
        return this.componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // This is the fast path without locking once a manager exists; the recheck under the lock
        // keeps creation to one instance.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized(lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((DeliveryFeeInfoBottomSheetFragmentInjector)this.generatedComponent()).injectDeliveryFeeInfoBottomSheetFragment((DeliveryFeeInfoBottomSheetFragment)UnsafeCasts.unsafeCast(this));
        }

    }

    // Before attachment the wrapped context is only handed out when the fix is disabled.
    @Override
    public Context getContext() {
        // Example: before attach with the flag false, this gives null; when super.getContext is
        // null but the flag is true, the existing wrapper is returned, since initComponentContext
        // does nothing.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        } else {
            this.initComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed in as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
        // The clone uses a fragment-bound wrapper, so inflated views can reach this fragment's
        // component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean result = this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity;

        // Throws with this message when a later attach comes from a different activity.
        Preconditions.checkState(
            result,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        this.initComponentContext();
        this.injectIfNeeded();
    }
}
