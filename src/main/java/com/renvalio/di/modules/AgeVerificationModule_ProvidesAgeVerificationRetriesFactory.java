/*
 * Hands out AgeVerificationRetries from AgeVerificationModule.INSTANCE, taking no inputs and
 * null-checking each result.
 */
package com.renvalio.di.modules;

import ageverification.AgeVerificationRetries;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgeVerificationModule_ProvidesAgeVerificationRetriesFactory implements Factory<AgeVerificationRetries> {
  @Override
  public AgeVerificationRetries get() {
    return providesAgeVerificationRetries();
  }

  public static AgeVerificationModule_ProvidesAgeVerificationRetriesFactory create() {
    // Returns the same shared factory every time; the factory keeps no state, so one instance can
    // serve all callers.
    return InstanceHolder.INSTANCE;
  }

  public static AgeVerificationRetries providesAgeVerificationRetries() {
    return Preconditions.checkNotNullFromProvides(AgeVerificationModule.INSTANCE.providesAgeVerificationRetries());
  }

  /**
   * Holder class: the JVM initialises it, and so builds INSTANCE, on first use of create(), once
   * and thread-safely.
   */
  private static final class InstanceHolder {
    static final AgeVerificationModule_ProvidesAgeVerificationRetriesFactory INSTANCE = new AgeVerificationModule_ProvidesAgeVerificationRetriesFactory();
  }
}
