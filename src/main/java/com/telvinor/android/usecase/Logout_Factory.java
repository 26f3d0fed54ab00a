package com.telvinor.android.usecase;

import com.telvinor.android.domain.dinein.repository.UserFlagRepository;
import com.telvinor.android.domain.promotions.repository.DismissedPromotionsRepository;
import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository;
import com.telvinor.android.repositories.allowance.AllowanceRepository;
import com.telvinor.android.repositories.authentication.AuthenticationRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository;
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository;
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepository;
import com.telvinor.android.repositories.leanplum.InboxRepository;
import com.telvinor.android.repositories.user.UserRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class Logout_Factory implements Factory<Logout> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<DineInOrderRepository> dineInOrderRepositoryProvider;

  private final Provider<InboxRepository> inboxRepositoryProvider;

  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;

  private final Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider;

  private final Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;

  private final Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider;

  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  private final Provider<AllowanceRepository> allowanceRepositoryProvider;

  private final Provider<DismissedPromotionsRepository> dismissedPromotionsRepositoryProvider;

  private final Provider<UserFlagRepository> userFlagRepositoryProvider;

  private final Provider<RecentSearchRepository> recentSearchRepositoryProvider;

  public Logout_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<DineInOrderRepository> dineInOrderRepositoryProvider,
      Provider<InboxRepository> inboxRepositoryProvider,
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider,
      Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider,
      Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<AllowanceRepository> allowanceRepositoryProvider,
      Provider<DismissedPromotionsRepository> dismissedPromotionsRepositoryProvider,
      Provider<UserFlagRepository> userFlagRepositoryProvider,
      Provider<RecentSearchRepository> recentSearchRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.dineInOrderRepositoryProvider = dineInOrderRepositoryProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
    this.deliveryNoteRepositoryProvider = deliveryNoteRepositoryProvider;
    this.checkoutFormModeRepositoryProvider = checkoutFormModeRepositoryProvider;
    this.checkoutOrderTimeRepositoryProvider = checkoutOrderTimeRepositoryProvider;
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.allowanceRepositoryProvider = allowanceRepositoryProvider;
    this.dismissedPromotionsRepositoryProvider = dismissedPromotionsRepositoryProvider;
    this.userFlagRepositoryProvider = userFlagRepositoryProvider;
    this.recentSearchRepositoryProvider = recentSearchRepositoryProvider;
  }

  @Override
  public Logout get() {
    return newInstance(userRepositoryProvider.get(), authenticationRepositoryProvider.get(), dineInOrderRepositoryProvider.get(), inboxRepositoryProvider.get(), personalDetailsRepositoryProvider.get(), deliveryNoteRepositoryProvider.get(), checkoutFormModeRepositoryProvider.get(), checkoutOrderTimeRepositoryProvider.get(), deliveryAddressRepositoryProvider.get(), allowanceRepositoryProvider.get(), dismissedPromotionsRepositoryProvider.get(), userFlagRepositoryProvider.get(), recentSearchRepositoryProvider.get());
  }

  public static Logout_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<DineInOrderRepository> dineInOrderRepositoryProvider,
      Provider<InboxRepository> inboxRepositoryProvider,
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider,
      Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider,
      Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<AllowanceRepository> allowanceRepositoryProvider,
      Provider<DismissedPromotionsRepository> dismissedPromotionsRepositoryProvider,
      Provider<UserFlagRepository> userFlagRepositoryProvider,
      Provider<RecentSearchRepository> recentSearchRepositoryProvider) {
    return new Logout_Factory(userRepositoryProvider, authenticationRepositoryProvider, dineInOrderRepositoryProvider, inboxRepositoryProvider, personalDetailsRepositoryProvider, deliveryNoteRepositoryProvider, checkoutFormModeRepositoryProvider, checkoutOrderTimeRepositoryProvider, deliveryAddressRepositoryProvider, allowanceRepositoryProvider, dismissedPromotionsRepositoryProvider, userFlagRepositoryProvider, recentSearchRepositoryProvider);
  }

  public static Logout newInstance(UserRepository userRepository,
      AuthenticationRepository authenticationRepository,
      DineInOrderRepository dineInOrderRepository, InboxRepository inboxRepository,
      PersonalDetailsRepository personalDetailsRepository,
      DeliveryNoteRepository deliveryNoteRepository,
      CheckoutFormModeRepository checkoutFormModeRepository,
      CheckoutOrderTimeRepository checkoutOrderTimeRepository,
      DeliveryAddressRepository deliveryAddressRepository, AllowanceRepository allowanceRepository,
      DismissedPromotionsRepository dismissedPromotionsRepository,
      UserFlagRepository userFlagRepository, RecentSearchRepository recentSearchRepository) {
    return new Logout(userRepository, authenticationRepository, dineInOrderRepository, inboxRepository, personalDetailsRepository, deliveryNoteRepository, checkoutFormModeRepository, checkoutOrderTimeRepository, deliveryAddressRepository, allowanceRepository, dismissedPromotionsRepository, userFlagRepository, recentSearchRepository);
  }
}
