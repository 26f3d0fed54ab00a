/*
 * Supplies SetHasDismissedPromotion from a provider of the same DismissedPromotionsRepository type
 * that GetHasDismissedPromotion_Factory uses. Whether both use cases receive one repository object
 * depends on the provider bound for it, not on this code.
 */
package com.telvinor.android.domain.promotions.usecase;

import com.telvinor.android.domain.promotions.repository.DismissedPromotionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetHasDismissedPromotion_Factory implements Factory<SetHasDismissedPromotion> {
  private final Provider<DismissedPromotionsRepository> promotionDismissedRepositoryProvider;

  public SetHasDismissedPromotion_Factory(
      Provider<DismissedPromotionsRepository> promotionDismissedRepositoryProvider) {
    this.promotionDismissedRepositoryProvider = promotionDismissedRepositoryProvider;
  }

  @Override
  public SetHasDismissedPromotion get() {
    // The provider is queried on each get() and never earlier, and the result goes straight to the
    // constructor through newInstance.
    return newInstance(promotionDismissedRepositoryProvider.get());
  }

  public static SetHasDismissedPromotion_Factory create(
      Provider<DismissedPromotionsRepository> promotionDismissedRepositoryProvider) {
    return new SetHasDismissedPromotion_Factory(promotionDismissedRepositoryProvider);
  }

  public static SetHasDismissedPromotion newInstance(
      DismissedPromotionsRepository promotionDismissedRepository) {
    return new SetHasDismissedPromotion(promotionDismissedRepository);
  }
}
