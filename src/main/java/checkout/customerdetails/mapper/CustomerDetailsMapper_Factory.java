package checkout.customerdetails.mapper;

import address.format.AddressFormatter;
import address.format.CountryBooleanFlag;
import address.format.PayPalReturnUrl;
import address.format.PaymentMethodLabelResource;
import address.format.PaymentStatusDeepLink;
import address.format.PostalCodeValidationMessage;
import app.format.MoneyFormatter;
import app.language.LanguageSettings;
import checkout.features.CheckoutFeatures;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import postcode.ValidationExpressionProvider;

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
public final class CustomerDetailsMapper_Factory implements Factory<CustomerDetailsMapper> {
  private final Provider<CheckoutFeatures> checkoutFeaturesProvider;

  private final Provider<LanguageSettings> appLocaleManagerProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<ValidationExpressionProvider> validationExpressionProvider;

  private final Provider<AddressFormatter> validateAddressConfigurationProvider;

  private final Provider<PostalCodeValidationMessage> missingZipcodeErrorConfigurationProvider;

  private final Provider<PaymentStatusDeepLink> pspUrlCountryConfigurationProvider;

  private final Provider<CountryBooleanFlag> addressAdditionalDetailsConfigurationProvider;

  private final Provider<IdVerificationFlagProvider> resolveDisableDateOfBirthVerificationValueProvider;

  private final Provider<PayPalReturnUrl> paypalClientMetaDataConfigurationProvider;

  private final Provider<PaymentMethodLabelResource> lanraLiaLabelConfigurationProvider;

  public CustomerDetailsMapper_Factory(Provider<CheckoutFeatures> checkoutFeaturesProvider,
      Provider<LanguageSettings> appLocaleManagerProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<ValidationExpressionProvider> validationExpressionProvider,
      Provider<AddressFormatter> validateAddressConfigurationProvider,
      Provider<PostalCodeValidationMessage> missingZipcodeErrorConfigurationProvider,
      Provider<PaymentStatusDeepLink> pspUrlCountryConfigurationProvider,
      Provider<CountryBooleanFlag> addressAdditionalDetailsConfigurationProvider,
      Provider<IdVerificationFlagProvider> resolveDisableDateOfBirthVerificationValueProvider,
      Provider<PayPalReturnUrl> paypalClientMetaDataConfigurationProvider,
      Provider<PaymentMethodLabelResource> lanraLiaLabelConfigurationProvider) {
    this.checkoutFeaturesProvider = checkoutFeaturesProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.validationExpressionProvider = validationExpressionProvider;
    this.validateAddressConfigurationProvider = validateAddressConfigurationProvider;
    this.missingZipcodeErrorConfigurationProvider = missingZipcodeErrorConfigurationProvider;
    this.pspUrlCountryConfigurationProvider = pspUrlCountryConfigurationProvider;
    this.addressAdditionalDetailsConfigurationProvider = addressAdditionalDetailsConfigurationProvider;
    this.resolveDisableDateOfBirthVerificationValueProvider = resolveDisableDateOfBirthVerificationValueProvider;
    this.paypalClientMetaDataConfigurationProvider = paypalClientMetaDataConfigurationProvider;
    this.lanraLiaLabelConfigurationProvider = lanraLiaLabelConfigurationProvider;
  }

  @Override
  public CustomerDetailsMapper get() {
    return newInstance(checkoutFeaturesProvider.get(), appLocaleManagerProvider.get(), moneyFormatterProvider.get(), validationExpressionProvider.get(), validateAddressConfigurationProvider.get(), missingZipcodeErrorConfigurationProvider.get(), pspUrlCountryConfigurationProvider.get(), addressAdditionalDetailsConfigurationProvider.get(), resolveDisableDateOfBirthVerificationValueProvider.get(), paypalClientMetaDataConfigurationProvider.get(), lanraLiaLabelConfigurationProvider.get());
  }

  public static CustomerDetailsMapper_Factory create(
      Provider<CheckoutFeatures> checkoutFeaturesProvider,
      Provider<LanguageSettings> appLocaleManagerProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<ValidationExpressionProvider> validationExpressionProvider,
      Provider<AddressFormatter> validateAddressConfigurationProvider,
      Provider<PostalCodeValidationMessage> missingZipcodeErrorConfigurationProvider,
      Provider<PaymentStatusDeepLink> pspUrlCountryConfigurationProvider,
      Provider<CountryBooleanFlag> addressAdditionalDetailsConfigurationProvider,
      Provider<IdVerificationFlagProvider> resolveDisableDateOfBirthVerificationValueProvider,
      Provider<PayPalReturnUrl> paypalClientMetaDataConfigurationProvider,
      Provider<PaymentMethodLabelResource> lanraLiaLabelConfigurationProvider) {
    return new CustomerDetailsMapper_Factory(checkoutFeaturesProvider, appLocaleManagerProvider, moneyFormatterProvider, validationExpressionProvider, validateAddressConfigurationProvider, missingZipcodeErrorConfigurationProvider, pspUrlCountryConfigurationProvider, addressAdditionalDetailsConfigurationProvider, resolveDisableDateOfBirthVerificationValueProvider, paypalClientMetaDataConfigurationProvider, lanraLiaLabelConfigurationProvider);
  }

  public static CustomerDetailsMapper newInstance(CheckoutFeatures checkoutFeatures,
      LanguageSettings appLocaleManager, MoneyFormatter moneyFormatter,
      ValidationExpressionProvider validationExpressionProvider,
      AddressFormatter validateAddressConfiguration,
      PostalCodeValidationMessage missingZipcodeErrorConfiguration,
      PaymentStatusDeepLink pspUrlCountryConfiguration,
      CountryBooleanFlag addressAdditionalDetailsConfiguration,
      IdVerificationFlagProvider resolveDisableDateOfBirthVerificationValue,
      PayPalReturnUrl paypalClientMetaDataConfiguration,
      PaymentMethodLabelResource lanraLiaLabelConfiguration) {
    return new CustomerDetailsMapper(checkoutFeatures, appLocaleManager, moneyFormatter, validationExpressionProvider, validateAddressConfiguration, missingZipcodeErrorConfiguration, pspUrlCountryConfiguration, addressAdditionalDetailsConfiguration, resolveDisableDateOfBirthVerificationValue, paypalClientMetaDataConfiguration, lanraLiaLabelConfiguration);
  }
}
