/*
 * Builds the Set<LocalRedactor> by taking an AuthorizationLocalRedactor from its provider and
 * passing it to provideLocalRedactors on the KirkModule held by this factory. The set type matches
 * the redactor dependency that KirkModule_ProvideKirkFactory takes. Each get() calls the module
 * again, and a null result becomes a NullPointerException.
 */
package com.renvalio.di.modules;

import redaction.LocalRedactor;

import java.util.Set;

import authorization.AuthorizationLocalRedactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;
import dagger.internal.Provider;

public final class KirkModule_ProvideLocalRedactorsFactory implements Factory<Set<LocalRedactor>> {
  private final KirkModule module;

  private final Provider<AuthorizationLocalRedactor> authorizationLocalRedactorProvider;

  public KirkModule_ProvideLocalRedactorsFactory(KirkModule module,
      Provider<AuthorizationLocalRedactor> authorizationLocalRedactorProvider) {
    this.module = module;
    this.authorizationLocalRedactorProvider = authorizationLocalRedactorProvider;
  }

  @Override
  public Set<LocalRedactor> get() {
    // The redactor is resolved before the module call, so a failure in its provider stops the set
    // from being built.
    return provideLocalRedactors(module, authorizationLocalRedactorProvider.get());
  }

  public static KirkModule_ProvideLocalRedactorsFactory create(KirkModule module,
      javax.inject.Provider<AuthorizationLocalRedactor> authorizationLocalRedactorProvider) {
    // Wraps the javax.inject provider so that this overload and the Dagger-provider overload store
    // the same field type.
    return new KirkModule_ProvideLocalRedactorsFactory(module, Providers.asDaggerProvider(authorizationLocalRedactorProvider));
  }

  public static Set<LocalRedactor> provideLocalRedactors(KirkModule instance,
      AuthorizationLocalRedactor authorizationLocalRedactor) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRedactors(authorizationLocalRedactor));
  }

  public static KirkModule_ProvideLocalRedactorsFactory create(KirkModule module,
      Provider<AuthorizationLocalRedactor> authorizationLocalRedactorProvider) {
    return new KirkModule_ProvideLocalRedactorsFactory(module, authorizationLocalRedactorProvider);
  }
}
