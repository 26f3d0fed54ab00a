/*
 * Builds one-off Retrofit instances for a form-posting XML web service and for one JSON endpoint.
 * Each public builder fills an OkHttp form with positional fields var1..varN: var1 names the
 * operation and the rest carry its arguments. var0 is an MD5 signature over the operation name,
 * every signed value in order, and the tablet or phone credential from getPassword.
 * getWsInterceptor attaches that form to the outgoing call and appends shared app fields. The base
 * URL comes from the configuration, the device type and a static country iso code that every
 * instance shares.
 */
package com.telvinor.android.repositories.shared.request;

import com.google.gson.Gson;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.common.tools.StringKt;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.domain.country.Country;
import com.telvinor.android.domain.user.UserSocialType;
import com.telvinor.android.repositories.addresses.fallback.UserInfoLegacy;
import com.telvinor.android.repositories.allowanceoverview.AllowanceParameters;
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceDataModel;
import com.telvinor.android.repositories.authentication.model.UserLoginRequestParameter;
import com.telvinor.android.repositories.authentication.result.UserLoginRequestResult;
import com.telvinor.android.repositories.config.LegalUrls;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.googleplaces.model.WSReverseGeocodeResult;
import com.telvinor.android.repositories.loyaltypoints.model.LoyaltyPointsResult;
import com.telvinor.android.repositories.newsletter.model.NewsletterSubscriptionData;
import com.telvinor.android.repositories.orderdetails.result.OrderDetailsResult;
import com.telvinor.android.repositories.orderhistory.result.OrderHistoryPageResult;
import com.telvinor.android.repositories.placeorder.data.OrderDataModel;
import com.telvinor.android.repositories.placeorder.datasource.PlaceOrderRequestParameters;
import com.telvinor.android.repositories.recurringpayment.model.DeleteRecurringPaymentParameters;
import com.telvinor.android.repositories.recurringpayment.model.GetRecurringPaymentParameters;
import com.telvinor.android.repositories.recurringpayment.model.RecurringPaymentData;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantListResult;
import com.telvinor.android.repositories.service.AbstractRequestHelper;
import com.telvinor.android.repositories.service.GenericXMLParserFactory;
import com.telvinor.android.repositories.shared.request.result.GenericOkResult;
import com.telvinor.android.repositories.tipping.parameters.TippingPlacePaymentParameters;
import com.telvinor.android.repositories.tipping.paymentstatus.parameters.TippingPaymentStatusParameters;
import com.telvinor.android.repositories.tipping.paymentstatus.result.TippingPaymentStatusResult;
import com.telvinor.android.repositories.tipping.result.TippingPlacePaymentData;
import com.telvinor.android.repositories.userregistration.model.UserRegistrationRequestParameter;
import com.telvinor.android.repositories.userregistration.result.UserRegistrationRequestResult;
import com.telvinor.android.repositories.verifyaccount.model.ResendVerificationEmailRequestParameter;
import com.telvinor.android.repositories.verifyaccount.result.ResendVerificationEmailRequestResult;
import com.telvinor.android.repositories.voucher.model.VoucherApiModel;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * All methods of the superclass used here (createRetrofitInstance, getInterceptor,
 * getTakeawayConfiguration) take the injected configuration passed to super, so the configuration
 * must be ready before any builder is called.
 */
public class RequestHelper extends AbstractRequestHelper {

    /**
     * Static, so a value set through setCurrentCountryIsoCode changes the host chosen by getUrlXml
     * for every instance; null or empty means "use the configured country code".
     */
    private static String currentCountryIsoCode;
    /**
     * Header pair applied by addHeaders; it is a per-instance constant.
     */
    private final Map.Entry<String, String> CONTENT_TYPE = new AbstractMap.SimpleEntry<>("Content-Type", "application/json");
    /**
     * Read on every intercepted web-service call, not at construction, so a language change
     * applies to requests sent afterwards.
     */
    private final LanguageRepository languageRepository;

    /**
     * Created by dependency injection; the language repository only feeds the "language" field
     * added in getWsInterceptor.
     */
    @Inject
    public RequestHelper(TakeawayConfiguration takeawayConfiguration, LanguageRepository languageRepository) {
        super(takeawayConfiguration);
        this.languageRepository = languageRepository;
    }

    /**
     * Not synchronized, so whichever thread writes last decides the host for subsequent builders
     * on all threads.
     */
    public static void setCurrentCountryIsoCode(String currentCountryCode) {
        currentCountryIsoCode = currentCountryCode;
    }

    /**
     * Signs in field order postcode, country, latitude, longitude, language, a constant "0", then
     * the accuracy flag; the server compares var0 against the same concatenation.
     */
    public Retrofit getRetrofitRestaurantListInstance(String postcode, Double latitude, Double longitude, String countryCode, String language,
                                                      Boolean isAddressAccurate) {

        // Always "0"; it is sent as var7 and is also part of the signature.
        final String secondParameterString = "0";

        // A null country code falls back to the configured country's mapped value from
        // getCountryCode, so the signature and var3 use the same substituted value.
        if (countryCode == null) {
            countryCode = getCountryCode();
        }

        // Falls back to the device locale's language, such as "nl", not to the app language held
        // by LanguageRepository.
        if (language == null) {
            language = Locale.getDefault().getLanguage();
        }

        final String addressAccurasyStringValue;

        // Boolean flag serialised as "1"/"0"; for example, true gives var8 = "1" and appends "1"
        // just before the credential in the signature.
        if (isAddressAccurate) {
            addressAccurasyStringValue = "1";
        } else {
            addressAccurasyStringValue = "0";
        }

        // Latitude and longitude are converted to text only when present; a present value such as
        // 52.37 is sent as "52.37" and concatenated the same way into the hash.
        FormBody.Builder body = new FormBody.Builder()
                .add("var0", StringKt.md5("getrestaurants" + postcode + countryCode + latitude + longitude + language + secondParameterString + addressAccurasyStringValue + getPassword()))
                .add("var1", "getrestaurants")
                .add("var2", postcode)
                .add("var3", countryCode)
                .add("var4", latitude != null ? latitude.toString() : "")
                .add("var5", longitude != null ? longitude.toString() : "")
                .add("var6", language)
                .add("var7", secondParameterString)
                .add("var8", addressAccurasyStringValue);
        // Each call creates a new Retrofit whose interceptor owns this body builder; the response
        // XML is parsed into RestaurantListResult.
        return createRetrofitInstance(getUrlXml(), getWsInterceptor(body), new GenericXMLParserFactory(RestaurantListResult.class));
    }

    /**
     * Signs fifteen values in the same order as var2..var15, so any change to a field's position
     * must be made in both the hash string and the form.
     */
    public Retrofit getRetrofitTippingPlacePayment(TippingPlacePaymentParameters params) {
        String token = "";
        String shouldVerifyAccount = "";
        String shouldAuthenticate = "";

        // Without Google Pay data, token and both flags stay empty strings rather than "0", so the
        // signature then has no characters for them at all.
        if (params.getGooglePayData() != null) {
            token = params.getGooglePayData().getToken();

            if (params.getGooglePayData().getAccountVerified()) {
                shouldVerifyAccount = "1";
            } else {
                shouldVerifyAccount = "0";
            }

            if (params.getGooglePayData().getCardHolderAuthenticated()) {
                shouldAuthenticate = "1";
            } else {
                shouldAuthenticate = "0";
            }
        }

        String email = params.getEmail();
        String tokenOrClientId = params.getTokenOrClientId();
        String internalCountryCode = params.getInternalCountryCode();
        String siteCode = params.getSiteCode();
        String orderId = params.getOrderIdOrOrderInformation();
        String paymentMethodId = params.getPaymentMethodId();
        String returnUrl = params.getReturnUrl();
        // Tip amount in whole cents as decimal text, e.g. 250 becomes "250".
        String tippingCents = Integer.toString(params.getTippingCents());
        String bankId = "";

        // A missing bank id is sent and signed as an empty string.
        if (params.getBankId() != null) {
            bankId = params.getBankId();
        }

        // "1" when the parameters ask to identify the user by customer id, otherwise "0".
        String useTakeawayAccountId = "";
        if (params.getUseCustomerId()) {
            useTakeawayAccountId = "1";
        } else {
            useTakeawayAccountId = "0";
        }

        // Marks whether var6 holds order information rather than a plain order id:
        // ORDER_INFORMATION gives "1", every other type "0".
        String isTakeawayCashOrderId = "";
        if (params.getOrderIdType() == TippingPlacePaymentParameters.OrderIdType.ORDER_INFORMATION) {
            isTakeawayCashOrderId = "1";
        } else {
            isTakeawayCashOrderId = "0";
        }

        // In the hash, shouldAuthenticate comes before shouldVerifyAccount, matching var14 then
        // var15.
        FormBody.Builder body = new FormBody.Builder()
                .add("var0", StringKt.md5("tippingplacepayment" + email + tokenOrClientId + internalCountryCode + siteCode
                        + orderId + paymentMethodId
                        + returnUrl + tippingCents + bankId + token + useTakeawayAccountId + isTakeawayCashOrderId + shouldAuthenticate + shouldVerifyAccount
                        + getPassword()))
                .add("var1", "tippingplacepayment")
                .add("var2", email)
                .add("var3", tokenOrClientId)
                .add("var4", internalCountryCode)
                .add("var5", siteCode)
                .add("var6", orderId)
                .add("var7", paymentMethodId)
                .add("var8", returnUrl)
                .add("var9", tippingCents)
                .add("var10", bankId)
                .add("var11", token)
                .add("var12", useTakeawayAccountId)
                .add("var13", isTakeawayCashOrderId)
                .add("var14", shouldAuthenticate)
                .add("var15", shouldVerifyAccount);

        return createRetrofitInstance(getUrlXml(), getWsInterceptor(body), new GenericXMLParserFactory(TippingPlacePaymentData.class));
    }


    /**
     * Signs email, token or client id, internal country code and site code in the same order as
     * var2..var5; the response maps to AllowanceDataModel.
     */
    public Retrofit getRetrofitAllowance(AllowanceParameters params) {
        String email = params.getEmail();
        String tokenOrClientId = params.getTokenOrClientId();
        String internalCountryCode = params.getInternalCountryCode();
        String siteCode = params.getSiteCode();

        final FormBody.Builder body = new FormBody.Builder()
                .add("var0", StringKt.md5("takeawaypayallowancesoverview" + email + tokenOrClientId + internalCountryCode + siteCode + getPassword()))
                .add("var1", "takeawaypayallowancesoverview")
                .add("var2", email)
                .add("var3", tokenOrClientId)
                .add("var4", internalCountryCode)
                .add("var5", siteCode);

        return createRetrofitInstance(getUrlXml(), getWsInterceptor(body), new GenericXMLParserFactory(AllowanceDataModel.class));
    }

    /**
     * Null client id, username and token become empty strings, so the hash and the form always
     * carry the same text.
     */
    public Retrofit getRetrofitRecurringPayment(GetRecurringPaymentParameters params) {
        String clientId = "";
        String username = "";
        String token = "";
        // Defaults to "1" for guests; logged-in users switch it to "0", the opposite of what the
        // name suggests.
        String useTakeawayAccountsId = "1";
        String systemName = "";

        if (params.getClientId() != null) {
            clientId = params.getClientId();
        }

        if (params.getUsername() != null) {
            username = params.getUsername();
        }

        if (params.getToken() != null) {
            token = params.getToken();
        }

        if (params.isLoggedIn()) {
            useTakeawayAccountsId = "0";
        }

        String internalCountryCode = params.getCountry().getCountryInternalCode();
        String siteCode = Integer.toString(params.getCountry().getSitecode());

        // The operation name and action are signed joined as one word, then the values; var3
        // (systemName) is left out of the hash.
        final String stringForMd5 = "recurringpaymentsget" + clientId + username +
                token + useTakeawayAccountsId + internalCountryCode + siteCode + getPassword();
        final String md5 = StringKt.md5(stringForMd5);

        // The operation is split over var1 "recurringpayments" and var2 "get", unlike most
        // builders, which use var1 alone.
        final FormBody.Builder body = new FormBody.Builder()
                .add("var0", md5)
                .add("var1", "recurringpayments")
                .add("var2", "get")
                .add("var3", systemName)
                .add("var4", clientId)
                .add("var5", username)
                .add("var6", token)
                .add("var7", useTakeawayAccountsId)
                .add("var8", internalCountryCode)
                .add("var9", siteCode);
        return createRetrofitInstance(getUrlXml(), getWsInterceptor(body), new GenericXMLParserFactory(RecurringPaymentData.class));
    }

    /**
     * Same layout as the "get" variant, with var2 "delete" and the payment method id in var3 and
     * in the hash.
     */
    public Retrofit getRetrofitDeleteRecurringPayment(DeleteRecurringPaymentParameters params) {
        String paymentMethodId = params.getPaymentMethodId();
        String clientId = params.getClientId() != null ? params.getClientId() : "";
        String username = params.getUsername() != null ? params.getUsername() : "";
        String token = params.getToken() != null ? params.getToken() : "";
        // Logged-in users send "0", guests "1".
        String useTakeawayAccountsId = params.isLoggedIn() ? "0" : "1";

        String internalCountryCode = params.getCountry().getCountryInternalCode();
        String siteCode = Integer.toString(params.getCountry().getSitecode());

        // Unlike the client id and other optional values, the payment method id is not replaced
        // when null, so it goes to the hash and the form as given.
        final String stringForMd5 = "recurringpaymentsdelete" + paymentMethodId + clientId + username +
                token + useTakeawayAccountsId + internalCountryCode + siteCode + getPassword();
        final String md5 = StringKt.md5(stringForMd5);

        final FormBody.Builder body = new FormBody.Builder()
                .add("var0", md5)
                .add("var1", "recurringpayments")
                .add("var2", "delete")
                .add("var3", paymentMethodId)
                .add("var4", clientId)
                .add("var5", username)
                .add("var6", token)
                .add("var7", useTakeawayAccountsId)
                .add("var8", internalCountryCode)
                .add("var9", siteCode);
        return createRetrofitInstance(getUrlXml(), getWsInterceptor(body), new GenericXMLParserFactory(GenericOkResult.class));
    }

    /**
     * Every optional value degrades to an empty string, so the signed text and the form agree even
     * with a null country or code.
     */
    public Retrofit getRetrofitAuthentication(UserLoginRequestParameter params) {
        String username = params.getUserName() != null ? params.getUserName() : "";
        String password = params.getPassword() != null ? params.getPassword() : "";
        String country = params.getCountry() != null ? params.getCountry().getCountryInternalCode() : "";
        String clientId = params.getClientId() != null ? params.getClientId() : "";
        String siteCode = params.getCountry() != null ? String.valueOf(params.getCountry().getSitecode()) : "";
        String googleAuthenticationCode = params.getTwoFactorAuthenticationCode() != null ? params.getTwoFactorAuthenticationCode() : "";

        String isSocialString = "";
        String socialTypeId = "";
        String socialToken = "";

        // EMAIL login sends "0" with empty social id and token; any other social type sends "1",
        // its numeric id and the social token.
        if (params.getSocialType() != UserSocialType.EMAIL) {
            isSocialString = "1";
            socialTypeId = Integer.toString(params.getSocialType().getId());
            socialToken = params.getSocialToken();
        } else {
            isSocialString = "0";
        }

        // Signed order: username, password, country, client id, site code, social flag, social id,
        // social token, two-factor code.
        final String stringForMd5 = "userauth" + username + password + country + clientId +
                siteCode + isSocialString + socialTypeId + socialToken + googleAuthenticationCode + getPassword();
        final String md5 = StringKt.md5(stringForMd5);

        final FormBody.Builder body = new FormBody.Builder()
                .add("var0", md5)
                .add("var1", "userauth")
                .add("var2", username)
                .add("var3", password)
                .add("var4", country)
                .add("var5", clientId)
                .add("var6", siteCode)
                .add("var7", isSocialString)
                .add("var8", socialTypeId)
                .add("var9", socialToken)
                .add("var10", googleAuthenticationCode);
        return createRetrofitInstance(getUrlXml(), getWsInterceptor(body), new GenericXMLParserFactory(UserLoginRequestResult.class));
    }

    /**
     * Takes the values directly from the parameters without null substitution and signs them in
     * var2..var7 order.
     */
    public Retrofit getRetrofitCreateAccount(UserRegistrationRequestParameter params) {
        String emailAddress = params.getEmailAddress();
        String password = params.getPassword();
        String name = params.getName();
        String country = params.getCountry().getCountryInternalCode();
        // Concatenating with "" turns the int site code into decimal text, the same text the hash
        // receives.
        String siteCode = "" + params.getCountry().getSitecode();
        String languageIsoCode = params.getLanguageCode();

        final String stringForMd5 = "createaccount" + emailAddress + password + name + country + siteCode + languageIsoCode + getPassword();
        final String md5 = StringKt.md5(stringForMd5);
        final FormBody.Builder body = new FormBody.Builder()
                .add("var0", md5)
                .add("var1", "createaccount")
                .add("var2", emailAddress)
                .add("var3", password)
                .add("var4", name)
                .add("var5", country)
                .add("var6", siteCode)
                .add("var7", languageIsoCode);
        return createRetrofitInstance(getUrlXml(), getWsInterceptor(body), new GenericXMLParserFactory(UserRegistrationRequestResult.class));
    }

    /**
     * The same username and token pair is both signed and sent; useCustomerId becomes var7 as
     * "1"/"0".
     */
    public Retrofit getRetrofitOrderHistoryInstance(String username, String token, String countryCode, String pageNumber, String siteCode, boolean useCustomerId) {
        final String secondParameterString = useCustomerId ? "1" : "0";

        FormBody.Builder body = new FormBody.Builder()
                .add("var0", StringKt.md5("getorderhistory" + username + token + countryCode + pageNumber + siteCode + secondParameterString + getPassword()))
                .add("var1", "getorderhistory")
                .add("var2", username)
                .add("var3", token)
                .add("var4", countryCode)
                .add("var5", pageNumber)
                .add("var6", siteCode)
                .add("var7", secondParameterString);
        return createRetrofitInstance(getUrlXml(), getWsInterceptor(body), new GenericXMLParserFactory(OrderHistoryPageResult.class));
    }

    /**
     * Null email and order id become empty strings; a null token or client id is sent empty and
     * also logged.
     */
    public Retrofit getRetrofitOrderDetailsInstance(String orderId, String email, String tokenOrClientId, String countryCode, String siteCode, boolean useCustomerId) {
        final String secondParameterString = useCustomerId ? "1" : "0";
        String tokenOrClientIdValue = "";
        // These reassignments run before the hash is built, so the signature uses the substituted
        // empty strings.
        if (email == null) {
            email = "";
        }
        if (orderId == null) {
            orderId = "";
        }
        if (tokenOrClientId != null) {
            tokenOrClientIdValue = tokenOrClientId;
        }

        FormBody.Builder body = new FormBody.Builder()
                .add("var0", StringKt.md5("getorderdetails" + email + tokenOrClientIdValue + countryCode + orderId + siteCode + secondParameterString + getPassword()))
                .add("var1", "getorderdetails")
                .add("var2", email)
                .add("var3", tokenOrClientIdValue)
                .add("var4", countryCode)
                .add("var5", orderId)
                .add("var6", siteCode)
                .add("var7", secondParameterString);

        // Logs a diagnostic exception naming "clientId" or "token" according to useCustomerId, but
        // still builds and returns the instance.
        if (tokenOrClientId == null) {
            TakeawayLog.log(new IllegalStateException((useCustomerId ? "clientId" : "token") + " is null in order details request."));
        }
        return createRetrofitInstance(getUrlXml(), getWsInterceptor(body), new GenericXMLParserFactory(OrderDetailsResult.class));
    }

    /**
     * Signs and sends country code and language iso; the response maps to LegalUrls.
     */
    public Retrofit getRetrofitLegalUrlsInstanceWS(String countryCode, String languageIso) {
        final FormBody.Builder body = new FormBody.Builder()
                .add("var0", StringKt.md5("geturls" + countryCode + languageIso + getPassword()))
                .add("var1", "geturls")
                .add("var2", countryCode)
                .add("var3", languageIso);
        return createRetrofitInstance(getUrlXml(), getWsInterceptor(body), new GenericXMLParserFactory(LegalUrls.class));
    }

    /**
     * Uses the superclass's getInterceptor and a Gson converter instead of the signed form
     * interceptor, so no var fields or app fields are attached.
     */
    public Retrofit getRetrofitFeatureUrlsInstance() {
        return createRetrofitInstance("http://apps-url.staging.example/", getInterceptor(),
                GsonConverterFactory.create(new Gson()));
    }

    /**
     * The int site code is concatenated as decimal text in the hash and sent through
     * Integer.toString, so both forms agree.
     */
    public Retrofit getRetrofitPersonalInformationInstanceWS(String emailAddress, String isSubcribedToNewsletterString, String agreedTermsString,
                                                             String apiUrl, int siteCode,
                                                             String languageIso) {
        final FormBody.Builder body = new FormBody.Builder()
                .add("var0", StringKt.md5("preferences" + emailAddress + isSubcribedToNewsletterString + agreedTermsString + apiUrl + siteCode + languageIso + getPassword()))
                .add("var1", "preferences")
                .add("var2", emailAddress)
                .add("var3", isSubcribedToNewsletterString)
                .add("var4", agreedTermsString)
                .add("var5", apiUrl)
                .add("var6", Integer.toString(siteCode))
                .add("var7", languageIso);
        return createRetrofitInstance(getUrlXml(), getWsInterceptor(body), new GenericXMLParserFactory(NewsletterSubscriptionData.class));
    }

    /**
     * The hash order (country, username, token, site code, language) matches var2..var6.
     */
    public Retrofit getRetrofitLoyaltyPoints(String username, String token, String internalCountryCode, String siteCode, String languageCode) {
        final FormBody.Builder body = new FormBody.Builder()
                .add("var0", StringKt.md5("loyaltypoints" + internalCountryCode + username + token + siteCode + languageCode + getPassword()))
                .add("var1", "loyaltypoints")
                .add("var2", internalCountryCode)
                .add("var3", username)
                .add("var4", token)
                .add("var5", siteCode)
                .add("var6", languageCode);
        return createRetrofitInstance(getUrlXml(), getWsInterceptor(body), new GenericXMLParserFactory(LoyaltyPointsResult.class));
    }

    /**
     * String concatenation of a double uses Double.toString, so 4.9 appears as "4.9" in both the
     * signature and var2.
     */
    public Retrofit getRetrofitReverseGeocode(double latitude, double longitude, String language) {
        final FormBody.Builder body = new FormBody.Builder()
                .add("var0", StringKt.md5("getdatafromgeolocation" + latitude + longitude + language + getPassword()))
                .add("var1", "getdatafromgeolocation")
                .add("var2", Double.toString(latitude))
                .add("var3", Double.toString(longitude))
                .add("var4", language);
        return createRetrofitInstance(getUrlXml(), getWsInterceptor(body), new GenericXMLParserFactory(WSReverseGeocodeResult.class));
    }

    /**
     * siteCode is an Integer object; its toString and its concatenation into the hash give the
     * same decimal text.
     */
    public Retrofit getRetrofitUserInfo(String username, String tokenOrClientId, String internalCountryCode, Integer siteCode) {
        final FormBody.Builder body = new FormBody.Builder()
                .add("var0", StringKt.md5("getuserinfo" + username + tokenOrClientId + internalCountryCode + siteCode + getPassword()))
                .add("var1", "getuserinfo")
                .add("var2", username)
                .add("var3", tokenOrClientId)
                .add("var4", internalCountryCode)
                .add("var5", siteCode.toString());
        return createRetrofitInstance(getUrlXml(), getWsInterceptor(body), new GenericXMLParserFactory(UserInfoLegacy.class));
    }

    /**
     * A null encoded query is sent and signed as an empty string; the invoice key is used as
     * given.
     */
    public Retrofit getTippingPaymentStatus(final TippingPaymentStatusParameters params) {
        String encodedQuery = "";
        if (params.getEncodedQuery() != null) {
            encodedQuery = params.getEncodedQuery();
        }

        // Only the invoice key and encoded query are signed, in var2 then var3 order.
        FormBody.Builder body = new FormBody.Builder()
                .add("var0", StringKt.md5("tippingpaymentstatus" + params.getInvoiceKey() + encodedQuery + getPassword()))
                .add("var1", "tippingpaymentstatus")
                .add("var2", params.getInvoiceKey())
                .add("var3", encodedQuery);

        return createRetrofitInstance(getUrlXml(), getWsInterceptor(body), new GenericXMLParserFactory(TippingPaymentStatusResult.class));
    }

    /**
     * Signs code, site code, language, email and client id in var2..var6 order.
     */
    public Retrofit getRetrofitCheckVoucher(String code, String siteCode, String language, String emailAddress, String clientId) {
        // var7 is always sent empty and is not part of the signature.
        final FormBody.Builder body = new FormBody.Builder()
                .add("var0", StringKt.md5("checkvoucher" + code + siteCode + language + emailAddress + clientId + getPassword()))
                .add("var1", "checkvoucher")
                .add("var2", code)
                .add("var3", siteCode)
                .add("var4", language)
                .add("var5", emailAddress)
                .add("var6", clientId)
                .add("var7", "");
        return createRetrofitInstance(getUrlXml(), getWsInterceptor(body), new GenericXMLParserFactory(VoucherApiModel.class));
    }

    /**
     * Signs email, internal country code, site code and language in var2..var5 order.
     */
    public Retrofit getRetrofitResendVerificationEmail(ResendVerificationEmailRequestParameter params) {
        String emailAddress = params.getEmailAddress();
        String internalCountryCode = params.getInternalCountryCode();
        String siteCode = params.getSiteCode();
        String languageCode = params.getLanguageCode();

        final String stringForMd5 = "resendverificationemail" + emailAddress + internalCountryCode + siteCode + languageCode + getPassword();
        final String md5 = StringKt.md5(stringForMd5);
        final FormBody.Builder body = new FormBody.Builder()
                .add("var0", md5)
                .add("var1", "resendverificationemail")
                .add("var2", emailAddress)
                .add("var3", internalCountryCode)
                .add("var4", siteCode)
                .add("var5", languageCode);
        return createRetrofitInstance(getUrlXml(), getWsInterceptor(body), new GenericXMLParserFactory(ResendVerificationEmailRequestResult.class));
    }

    /**
     * The parameters object builds its own signature text from the credential, so the field order
     * here must stay in step with getStringForMd5.
     */
    public Retrofit getRetrofitPlaceOrder(PlaceOrderRequestParameters params) {
        // var2, var6, var39 and var40 are always sent empty, and var1 is whichever endpoint name
        // the parameters provide.
        FormBody.Builder body = new FormBody.Builder()
                .add("var0", StringKt.md5(params.getStringForMd5(getPassword())))
                .add("var1", params.getEndpoint())
                .add("var2", "")
                .add("var3", params.getUserFullName())
                .add("var4", params.getUserCompanyName())
                .add("var5", params.getUserStreetNameAndHouseNumber())
                .add("var6", "")
                .add("var7", params.getUserPostcode())
                .add("var8", params.getUserCity())
                .add("var9", params.getUserPhoneNumber())
                .add("var10", params.getUserEmailAddress())
                .add("var11", params.getOrderTime())
                .add("var12", params.getCashComposition())
                .add("var13", params.getDeliveryNote())
                .add("var14", params.getNewsletterSubscription())
                .add("var15", params.getRestaurantId())
                .add("var16", params.getOrderContents())
                .add("var17", params.getSiteCode())
                .add("var18", params.getLanguage())
                .add("var19", params.getCountryCode())
                .add("var20", params.getClientId())
                .add("var21", params.getPaymentMethodId())
                .add("var22", params.getSubPaymentMethodId())
                .add("var23", params.getFirebaseToken())
                .add("var24", params.getDeliveryAreaId())
                .add("var25", params.getApplicationId())
                .add("var26", params.getExtraInfoJson())
                .add("var27", params.getUsername())
                .add("var28", params.getUserTokenOrPassword())
                .add("var29", params.getUserAddressId())
                .add("var30", params.getOrderMode())
                .add("var31", params.getRecurringPaymentStatus())
                .add("var32", params.getVoucherCode())
                .add("var33", params.getLatitude())
                .add("var34", params.getLongitude())
                .add("var35", params.getProductNotesJson())
                .add("var36", params.isAddressAccurate())
                .add("var37", params.getGooglePlaceReference())
                .add("var38", params.getTakeawayPayAllowance())
                .add("var39", "")
                .add("var40", "")
                .add("var41", params.getTakeawayPayReference());
        return createRetrofitInstance(getUrlXml(), getWsInterceptor(body), new GenericXMLParserFactory(OrderDataModel.class));
    }

    // Appends the common app parameters to the form body and posts it as url-encoded form data.
    private Interceptor getWsInterceptor(final FormBody.Builder body) {
        // Runs when the request is sent, not when the builder method returns; the builder captured
        // from the caller is extended in place.
        return chain -> {
            Request request = chain.request();
            HttpUrl originalHttpUrl = request.url();
            // These shared fields go in after the var fields and are not included in var0, so the
            // server can check the signature without them.
            FormBody formBody = body
                    .add("version", getTakeawayConfiguration().getWebServiceVersion())
                    .add("systemversion", getTakeawayConfiguration().getSystemVersion() + getTakeawayConfiguration().getAppVersion())
                    .add("appname", getTakeawayConfiguration().getAppName())
                    .add("language", languageRepository.getCurrentLanguage().getIso())
                    .build();

            // Serialises any existing body; FormBody writes url-encoded text, so the joined string
            // stays valid form encoding.
            String body1 = bodyToString(request.body());
            String oldContent = body1;
            String newContent = bodyToString(formBody);
            String separator = "";
            // "&" only when there was an earlier body, e.g. "" + "var0=…" needs no separator but
            // "a=1" becomes "a=1&var0=…".
            if (oldContent.length() > 0) {
                separator = "&";
            }
            String newBody = oldContent + separator + newContent;

            // Turns the request into a form POST to the original URL, whatever method or body the
            // Retrofit call declared.
            Request request1 = request.newBuilder()
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .url(originalHttpUrl)
                    .post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), newBody))
                    .build();

            return chain.proceed(request1);
        };
    }

    /**
     * Reads a request body into a UTF-8 string through an Okio buffer; a null body gives an empty
     * string, and an IOException gives a fixed text instead of throwing.
     */
    private static String bodyToString(final RequestBody request) {
        try {
            try (final Buffer buffer = new Buffer()) {
                // Checked inside the try-with-resources, so the buffer is still closed on the null
                // path.
                if (request == null) {
                    return "";
                }

                request.writeTo(buffer);
                return buffer.readUtf8();
            }
        } catch (final IOException e) {
            return "did not work";
        }
    }

    /**
     * Adds the JSON Content-Type header from the CONTENT_TYPE entry and forwards the request
     * unchanged otherwise.
     */
    @Override
    public Response addHeaders(Interceptor.Chain chain) throws IOException {
        Request request = chain.request().newBuilder().addHeader(CONTENT_TYPE.getKey(), CONTENT_TYPE.getValue()).build();
        return chain.proceed(request);
    }

    /**
     * The result always ends in "/", which Retrofit requires of a base URL.
     */
    private String getUrlXml() {
        String baseUrl = getTakeawayConfiguration().getWebServiceBaseUrl();
        if (getTakeawayConfiguration().isDebug()) {
            // Debug builds use the configured base URL unchanged, plus the device endpoint.
            return baseUrl + getDeviceURLXML() + "/";
        } else {
            // Outside debug builds the "www" host part is replaced by the country iso code
            String endpoint = getCountryIsoCode().toLowerCase(Locale.ENGLISH);
            baseUrl = baseUrl.replace("www", endpoint);
            return baseUrl + getDeviceURLXML() + "/";
        }
    }

    /**
     * Tablets use the tablet endpoint path and every other device the phone path; getPassword
     * picks its credential by the same flag.
     */
    private String getDeviceURLXML() {
        return getTakeawayConfiguration().isTablet() ? getTakeawayConfiguration().getWebServiceTabletEndpoint() : getTakeawayConfiguration().getWebServicePhoneEndpoint();
    }

    /**
     * Used only as the trailing part of each var0 hash input and never added as a form field
     * itself.
     */
    public String getPassword() {
        return getTakeawayConfiguration().isTablet() ? getTakeawayConfiguration().getWebServiceCredentialTablet() : getTakeawayConfiguration().getWebServiceCredentialPhone();
    }

    /**
     * Looks the configured country code up in Country.COUNTRIES_MAP, first lowercased, then
     * uppercased, and returns the mapped value.
     */
    public String getCountryCode() {
        if (Country.COUNTRIES_MAP.get(getTakeawayConfiguration().getCountryCode().toLowerCase()) != null) {
            return Country.COUNTRIES_MAP.get(getTakeawayConfiguration().getCountryCode().toLowerCase());
        } else if (Country.COUNTRIES_MAP.get(getTakeawayConfiguration().getCountryCode().toUpperCase()) != null) {
            return Country.COUNTRIES_MAP.get(getTakeawayConfiguration().getCountryCode().toUpperCase());
        }
        // When neither case of the code is a map key, "1" is returned.
        return "1";
    }

    /**
     * Returns the static override lowercased when it has text, otherwise the configured country
     * code lowercased; getUrlXml then lowercases it again with an English locale.
     */
    private String getCountryIsoCode() {
        if (currentCountryIsoCode != null && !currentCountryIsoCode.isEmpty()) {
            return currentCountryIsoCode.toLowerCase();
        } else {
            return getTakeawayConfiguration().getCountryCode().toLowerCase();
        }
    }
}
