package com.raltetia.roktsdk;

import androidx.lifecycle.a1_2;

import h31.a_2;

import zz0.d_2;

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
    public RoktViewModel create(a1_2 savedStateHandle) {
        return delegateFactory.get(savedStateHandle);
    }

    /**
     * Wraps this single adapter in a provider via d_2.a, so every get() on that provider hands
     * back the same adapter object.
     */
    public static a_2<RoktViewModel.Factory> create(RoktViewModel_Factory delegateFactory) {
        return d_2.a(new RoktViewModel_Factory_Impl(delegateFactory));
    }
}
