/*
 * Supplies AuthenticateUser to Dagger from eleven providers of the same types that
 * AuthenticateSocialUser_Factory uses, but in a different order. Here the user info repository
 * comes fifth and the two mappers, UserLoginMapper and UserAddressMapper, come last after the
 * personal details repository. The constructor and create store the providers, get resolves them
 * all on each call, and newInstance forwards the values positionally to the AuthenticateUser
 * constructor. No member injection follows construction.
 */
package com.telvinor.android.core.authentication;

import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.repositories.authentication.AuthenticationRepository;
import com.telvinor.android.repositories.authentication.mapper.UserLoginMapper;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository;
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository;
import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.repositories.userinfo.UserInfoRepository;
import com.telvinor.android.repositories.userinfo.fallback.UserAddressMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticateUser_Factory implements Factory<AuthenticateUser> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * User info repository, fifth in order here, whereas the social variant places it seventh, after
   * both mappers.
   */
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  private final Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

  private final Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;

  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;

  /**
   * Tenth argument; because the parameter order differs from AuthenticateSocialUser_Factory,
   * copying a call from that class would not match this signature.
   */
  private final Provider<UserLoginMapper> userLoginMapperProvider;

  /**
   * Despite its name, this holds a UserAddressMapper and fills the last constructor slot.
   */
  private final Provider<UserAddressMapper> userInfoMapperProvider;

  /**
   * Providers must arrive in exactly this order; create forwards its arguments here unchanged, and
   * none is resolved until get runs.
   */
  public AuthenticateUser_Factory(Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<DeliveryAddressMapper> deliveryAddressMapperProvider,
      Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider,
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<UserLoginMapper> userLoginMapperProvider,
      Provider<UserAddressMapper> userInfoMapperProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.deliveryAddressMapperProvider = deliveryAddressMapperProvider;
    this.checkoutFormModeRepositoryProvider = checkoutFormModeRepositoryProvider;
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
    this.userLoginMapperProvider = userLoginMapperProvider;
    this.userInfoMapperProvider = userInfoMapperProvider;
  }

  /**
   * Resolves every provider left to right on each call, so a throwing provider stops the build
   * before later providers are asked, and each successful call returns a new AuthenticateUser.
   */
  @Override
  public AuthenticateUser get() {
    return newInstance(authenticationRepositoryProvider.get(), clientIdsRepositoryProvider.get(), countryRepositoryProvider.get(), userRepositoryProvider.get(), userInfoRepositoryProvider.get(), deliveryAddressRepositoryProvider.get(), deliveryAddressMapperProvider.get(), checkoutFormModeRepositoryProvider.get(), personalDetailsRepositoryProvider.get(), userLoginMapperProvider.get(), userInfoMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor with an identical parameter order.
   */
  public static AuthenticateUser_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<DeliveryAddressMapper> deliveryAddressMapperProvider,
      Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider,
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<UserLoginMapper> userLoginMapperProvider,
      Provider<UserAddressMapper> userInfoMapperProvider) {
    return new AuthenticateUser_Factory(authenticationRepositoryProvider, clientIdsRepositoryProvider, countryRepositoryProvider, userRepositoryProvider, userInfoRepositoryProvider, deliveryAddressRepositoryProvider, deliveryAddressMapperProvider, checkoutFormModeRepositoryProvider, personalDetailsRepositoryProvider, userLoginMapperProvider, userInfoMapperProvider);
  }

  /**
   * Each parameter has its own type, so the compiler rejects a swapped argument order at calls to
   * this method; the order itself matches the AuthenticateUser constructor call below.
   */
  public static AuthenticateUser newInstance(AuthenticationRepository authenticationRepository,
      ClientIdsRepository clientIdsRepository, CountryRepository countryRepository,
      UserRepository userRepository, UserInfoRepository userInfoRepository,
      DeliveryAddressRepository deliveryAddressRepository,
      DeliveryAddressMapper deliveryAddressMapper,
      CheckoutFormModeRepository checkoutFormModeRepository,
      PersonalDetailsRepository personalDetailsRepository, UserLoginMapper userLoginMapper,
      UserAddressMapper userInfoMapper) {
    return new AuthenticateUser(authenticationRepository, clientIdsRepository, countryRepository, userRepository, userInfoRepository, deliveryAddressRepository, deliveryAddressMapper, checkoutFormModeRepository, personalDetailsRepository, userLoginMapper, userInfoMapper);
  }
}
