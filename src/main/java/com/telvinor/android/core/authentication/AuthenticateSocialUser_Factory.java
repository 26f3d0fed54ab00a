/*
 * Supplies AuthenticateSocialUser to Dagger from eleven providers covering the authentication,
 * client id, country, user and user info repositories, three checkout repositories, and three
 * mappers. The constructor and create only store the providers. get resolves all of them at call
 * time and passes the values positionally to newInstance, which hands them to the constructor in
 * the same order. Unlike the allowance view model factory, no member injection follows, so the
 * object is complete once its constructor returns.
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

public final class AuthenticateSocialUser_Factory implements Factory<AuthenticateSocialUser> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Holds the UserLoginMapper, fifth in argument order; AuthenticateUser_Factory stores the same
   * type under a different name and at a different position.
   */
  private final Provider<UserLoginMapper> mapperProvider;

  /**
   * Despite its name, this holds a UserAddressMapper, which goes into the sixth constructor slot.
   */
  private final Provider<UserAddressMapper> userInfoMapperProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  private final Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

  private final Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;

  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;

  /**
   * Callers must pass the providers in this order; each is kept as given and not resolved here.
   */
  public AuthenticateSocialUser_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserLoginMapper> mapperProvider,
      Provider<UserAddressMapper> userInfoMapperProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<DeliveryAddressMapper> deliveryAddressMapperProvider,
      Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider,
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.userInfoMapperProvider = userInfoMapperProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.deliveryAddressMapperProvider = deliveryAddressMapperProvider;
    this.checkoutFormModeRepositoryProvider = checkoutFormModeRepositoryProvider;
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
  }

  /**
   * Providers are asked left to right in argument order, so if one throws, the ones after it are
   * never asked and no AuthenticateSocialUser is built; every call yields a new instance.
   */
  @Override
  public AuthenticateSocialUser get() {
    return newInstance(authenticationRepositoryProvider.get(), clientIdsRepositoryProvider.get(), countryRepositoryProvider.get(), userRepositoryProvider.get(), mapperProvider.get(), userInfoMapperProvider.get(), userInfoRepositoryProvider.get(), deliveryAddressRepositoryProvider.get(), deliveryAddressMapperProvider.get(), checkoutFormModeRepositoryProvider.get(), personalDetailsRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, forwarding the eleven providers unchanged and in the
   * same order.
   */
  public static AuthenticateSocialUser_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserLoginMapper> mapperProvider,
      Provider<UserAddressMapper> userInfoMapperProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<DeliveryAddressMapper> deliveryAddressMapperProvider,
      Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider,
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider) {
    return new AuthenticateSocialUser_Factory(authenticationRepositoryProvider, clientIdsRepositoryProvider, countryRepositoryProvider, userRepositoryProvider, mapperProvider, userInfoMapperProvider, userInfoRepositoryProvider, deliveryAddressRepositoryProvider, deliveryAddressMapperProvider, checkoutFormModeRepositoryProvider, personalDetailsRepositoryProvider);
  }

  /**
   * All eleven parameters have distinct types, so passing two arguments in swapped order to this
   * method fails to compile instead of quietly wiring the wrong dependency.
   */
  public static AuthenticateSocialUser newInstance(
      AuthenticationRepository authenticationRepository,
      ClientIdsRepository clientIdsRepository, CountryRepository countryRepository,
      UserRepository userRepository, UserLoginMapper mapper, UserAddressMapper userInfoMapper,
      UserInfoRepository userInfoRepository, DeliveryAddressRepository deliveryAddressRepository,
      DeliveryAddressMapper deliveryAddressMapper,
      CheckoutFormModeRepository checkoutFormModeRepository,
      PersonalDetailsRepository personalDetailsRepository) {
    return new AuthenticateSocialUser(authenticationRepository, clientIdsRepository, countryRepository, userRepository, mapper, userInfoMapper, userInfoRepository, deliveryAddressRepository, deliveryAddressMapper, checkoutFormModeRepository, personalDetailsRepository);
  }
}
