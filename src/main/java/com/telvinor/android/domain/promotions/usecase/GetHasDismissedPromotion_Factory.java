/*
 * Supplies GetHasDismissedPromotion by resolving its single dismissed-promotions repository
 * provider inside get() and passing it to newInstance, which calls the constructor.
 */
package com.telvinor.android.domain.promotions.usecase;

import com.telvinor.android.domain.promotions.repository.DismissedPromotionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHasDismissedPromotion_Factory implements Factory<GetHasDismissedPromotion> {
  private final Provider<DismissedPromotionsRepository> dismissedPromotionsRepositoryProvider;

  /**
   * Keeps the provider unresolved, so constructing the factory does not create the repository.
   */
  public GetHasDismissedPromotion_Factory(
      Provider<DismissedPromotionsRepository> dismissedPromotionsRepositoryProvider) {
    this.dismissedPromotionsRepositoryProvider = dismissedPromotionsRepositoryProvider;
  }

  @Override
  public GetHasDismissedPromotion get() {
    return newInstance(dismissedPromotionsRepositoryProvider.get());
  }

  public static GetHasDismissedPromotion_Factory create(
      Provider<DismissedPromotionsRepository> dismissedPromotionsRepositoryProvider) {
    return new GetHasDismissedPromotion_Factory(dismissedPromotionsRepositoryProvider);
  }

  /**
   * Direct path for callers that already hold the repository. A new use case object is made on
   * every call.
   */
  public static GetHasDismissedPromotion newInstance(
      DismissedPromotionsRepository dismissedPromotionsRepository) {
    return new GetHasDismissedPromotion(dismissedPromotionsRepository);
  }
}
