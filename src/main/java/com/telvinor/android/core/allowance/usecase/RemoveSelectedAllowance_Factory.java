/*
 * Builds RemoveSelectedAllowance objects from a single repository provider. get resolves the
 * provider and passes the result to newInstance, which calls the constructor; create only wraps
 * this class's constructor.
 */
package com.telvinor.android.core.allowance.usecase;

import com.telvinor.android.repositories.allowance.AllowanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RemoveSelectedAllowance_Factory implements Factory<RemoveSelectedAllowance> {
  private final Provider<AllowanceRepository> allowanceRepositoryProvider;

  public RemoveSelectedAllowance_Factory(
      Provider<AllowanceRepository> allowanceRepositoryProvider) {
    this.allowanceRepositoryProvider = allowanceRepositoryProvider;
  }

  /**
   * Each call resolves the provider again and builds a new use case, because this factory holds no
   * instance between calls.
   */
  @Override
  public RemoveSelectedAllowance get() {
    return newInstance(allowanceRepositoryProvider.get());
  }

  public static RemoveSelectedAllowance_Factory create(
      Provider<AllowanceRepository> allowanceRepositoryProvider) {
    return new RemoveSelectedAllowance_Factory(allowanceRepositoryProvider);
  }

  public static RemoveSelectedAllowance newInstance(AllowanceRepository allowanceRepository) {
    return new RemoveSelectedAllowance(allowanceRepository);
  }
}
