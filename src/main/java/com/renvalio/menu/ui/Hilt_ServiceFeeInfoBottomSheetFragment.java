/*
 * Gives ServiceFeeInfoBottomSheetFragment, a SmoothBottomSheetDialogFragment, its Hilt injection.
 * Attach wraps the host context, a FragmentComponentManager is built on first request, and the
 * component, cast to ServiceFeeInfoBottomSheetInjector, injects the fragment once. The wrapper
 * backs getContext and the cloned layout inflater, and view models are served through Hilt's
 * factory over the default. Neither the wrapper nor the injected flag is reset.
 */
package com.renvalio.menu.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.renvalio.widgets.SmoothBottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ServiceFeeInfoBottomSheetFragment
        extends SmoothBottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Lazily wraps the host context and is kept, so any later attach reuses the same wrapper.
     */
    private ContextWrapper componentContext;
    /**
     * Holds the fix-flag result; when true, getContext goes on returning the wrapper after detach.
     */
    private boolean contextChecked;
    /**
     * Volatile to make the double-checked read in getComponentManager see a finished manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final java.lang.Object componentManagerLock = new java.lang.Object();
    private boolean injected = false;

    /**
     * No explicit constructor is declared, so the default one applies. This method runs its body
     * once, always with a non-null host context.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final java.lang.Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager
    getComponentManager() {
        // The lock is taken only while the manager is unset, and the recheck inside it stops a
        // second one being built.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new component manager that resolves the component.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Injects this fragment through its component the first time it is attached.
    protected void injectIfNeeded() {
        // Flag first: the other onAttach overload, or a later attach, will not inject again,
        // including after an inject that threw.
        if (!injected) {
            injected = true;
            ((ServiceFeeInfoBottomSheetInjector) generatedComponent()).inject(UnsafeCasts.<ServiceFeeInfoBottomSheetFragment>unsafeCast(this));
        }
    }

    @Override
    @Nullable
    public Context getContext() {
        // Null before the first attach; after detach, null only when the fix is enabled, otherwise
        // the previous wrapper.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    @NonNull
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's helper is given this fragment and the default factory to decide how view models
        // are created.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning onto the wrapper lets views inflated in the sheet see this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Because the wrapper is never rebuilt, a reattach from an activity other than the one it
        // wraps is rejected with this message.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
