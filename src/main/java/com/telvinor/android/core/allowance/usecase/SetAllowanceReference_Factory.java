/*
 * Builds SetAllowanceReference objects from a single repository provider. get resolves the
 * provider and passes the result to newInstance, which calls the constructor; create only wraps
 * this class's constructor.
 */
package com.telvinor.android.core.allowance.usecase;

import com.telvinor.android.repositories.allowance.AllowanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SetAllowanceReference_Factory implements Factory<SetAllowanceReference> {
  private final Provider<AllowanceRepository> allowanceRepositoryProvider;

  public SetAllowanceReference_Factory(Provider<AllowanceRepository> allowanceRepositoryProvider) {
    this.allowanceRepositoryProvider = allowanceRepositoryProvider;
  }

  /**
   * Each call resolves the provider again and builds a new use case, because this factory keeps no
   * instance of its own.
   */
  @Override
  public SetAllowanceReference get() {
    return newInstance(allowanceRepositoryProvider.get());
  }

  public static SetAllowanceReference_Factory create(
      Provider<AllowanceRepository> allowanceRepositoryProvider) {
    return new SetAllowanceReference_Factory(allowanceRepositoryProvider);
  }

  public static SetAllowanceReference newInstance(AllowanceRepository allowanceRepository) {
    return new SetAllowanceReference(allowanceRepository);
  }
}
