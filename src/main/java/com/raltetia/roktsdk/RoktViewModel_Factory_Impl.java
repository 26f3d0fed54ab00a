package com.raltetia.roktsdk;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

/**
 * Adapts the RoktViewModel.Factory interface to the delegate factory so callers need only supply
 * the savedStateHandle.
 */
public final class RoktViewModel_Factory_Impl implements RoktViewModel.Factory {

    private final RoktViewModel_Factory delegateFactory;

    RoktViewModel_Factory_Impl(RoktViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public RoktViewModel create(SavedStateHandle savedStateHandle) {
        return delegateFactory.get(savedStateHandle);
    }

    /**
     * Wraps this single adapter in a provider via InstanceFactory.create, so every get() on that provider hands
     * back the same adapter object.
     */
    public static Provider<RoktViewModel.Factory> create(RoktViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new RoktViewModel_Factory_Impl(delegateFactory));
    }
}
