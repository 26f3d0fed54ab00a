/*
 * Builds GetAllowanceReference objects from a single repository provider. get resolves the
 * provider and passes the result to newInstance, which calls the constructor; create only wraps
 * this class's constructor.
 */
package com.telvinor.android.core.allowance.usecase;

import com.telvinor.android.repositories.allowance.AllowanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class GetAllowanceReference_Factory implements Factory<GetAllowanceReference> {
  private final Provider<AllowanceRepository> allowanceRepositoryProvider;

  public GetAllowanceReference_Factory(Provider<AllowanceRepository> allowanceRepositoryProvider) {
    this.allowanceRepositoryProvider = allowanceRepositoryProvider;
  }

  /**
   * Each call resolves the provider again and builds a new use case, because this factory keeps no
   * instance of its own.
   */
  @Override
  public GetAllowanceReference get() {
    return newInstance(allowanceRepositoryProvider.get());
  }

  public static GetAllowanceReference_Factory create(
      Provider<AllowanceRepository> allowanceRepositoryProvider) {
    return new GetAllowanceReference_Factory(allowanceRepositoryProvider);
  }

  public static GetAllowanceReference newInstance(AllowanceRepository allowanceRepository) {
    return new GetAllowanceReference(allowanceRepository);
  }
}
