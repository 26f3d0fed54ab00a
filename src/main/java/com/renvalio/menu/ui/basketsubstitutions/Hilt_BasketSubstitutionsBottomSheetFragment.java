/*
 * Connects the substitutions bottom sheet to Hilt's fragment component. On attach, the host
 * context is wrapped once and the concrete BasketSubstitutionsBottomSheetFragment is injected at
 * most once, through a component manager that is created lazily under a lock. getContext and
 * onGetLayoutInflater hand out the wrapped context so lookups resolve against this fragment's
 * component, and the view model factory is wrapped the same way.
 */
package com.renvalio.menu.ui.basketsubstitutions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_BasketSubstitutionsBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManager;
    /**
     * This stays false until initializeComponentContext reads the flag. As a result, getContext
     * returns null before attach whenever the base context is null.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    Hilt_BasketSubstitutionsBottomSheetFragment() {
    }

    /**
     * This runs only once. Later attaches keep the original wrapper, which is why
     * onAttach(Activity) compares activities first.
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

    /**
     * The volatile field lets the fast path skip the lock once the manager is set. The second null
     * check inside the lock stops two threads from each creating a manager.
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

    @Override
    public Context getContext() {
        // With the fix active, a detached fragment reports null instead of a stale wrapper. With
        // it disabled, the wrapper cached at attach is still returned.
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

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNecessary() {
        if (!this.injected) {
            // The flag is set before injecting, so whichever onAttach overload runs later does
            // nothing. If injection throws, it is not retried.
            this.injected = true;
            ((Hilt_BasketSubstitutionsBottomSheetFragment_GeneratedInjector) generatedComponent()).injectBasketSubstitutionsBottomSheetFragment((BasketSubstitutionsBottomSheetFragment) UnsafeCasts.unsafeCast(this));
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
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException when a wrapper already exists for a different activity,
        // such as a retained instance that is re-attached to a new activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNecessary();
    }
}
