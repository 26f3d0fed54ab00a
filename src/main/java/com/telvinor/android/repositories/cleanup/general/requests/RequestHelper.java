/*
 * Builds Retrofit instances for a form-encoded XML web service, one method per operation. Each XML
 * operation method fills a FormBody.Builder with fields var0, var1 and onward. var0 is Tools.md5
 * of a string that joins the sent values, usually led by the operation name that also goes in
 * var1, and always ends with getPassword(). Changing a field therefore usually means changing the
 * digest string too. The builder goes to getWsInterceptor, which appends shared fields at send
 * time and reposts the merged body. getUrlXml supplies the base URL, and a GenericXMLParserFactory
 * decodes the reply into the given result class; the configuration's tablet flag picks both the
 * path and the secret, and its debug flag picks http and a debug host.
 */
package com.telvinor.android.repositories.cleanup.general.requests;

import com.google.gson.Gson;
import com.telvinor.android.repositories.addresses.fallback.UserAddressLegacy;
import com.telvinor.android.repositories.cleanup.model.TakeawayConfiguration;
import com.telvinor.android.repositories.cleanup.model.requestresult.BanksResult;
import com.telvinor.android.repositories.cleanup.model.requestresult.Config;
import com.telvinor.android.repositories.cleanup.model.requestresult.OrderLegacy;
import com.telvinor.android.repositories.config.LegalUrls;
import com.telvinor.android.repositories.config.country.Country;
import com.telvinor.android.repositories.location.fallback.GeolocationDataLegacy;
import com.telvinor.android.repositories.menu.model.fallback.MenuResultLegacy;
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsResult;
import com.telvinor.android.repositories.personalinformation.model.PersonalInformation;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.RestaurantDataCheckoutLegacy;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantListResult;
import com.telvinor.android.repositories.service.AbstractRequestHelper;
import com.telvinor.android.repositories.service.GenericXMLParserFactory;
import com.telvinor.android.repositories.voucher.fallback.VoucherLegacy;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.Locale;
import java.util.Map;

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

public class RequestHelper extends AbstractRequestHelper {

    /**
     * Secret appended as the last part of every digest string; getPassword returns this one when
     * the configuration is not a tablet.
     */
    protected static final String PASSWD_PHONE = "PHONE_PASSWORD_PLACEHOLDER";
    /**
     * Secret that getPassword returns instead of the phone one when the configuration reports a
     * tablet.
     */
    protected static final String PASSWD_TABLET = "TABLET_PASSWORD_PLACEHOLDER";

    /**
     * Path appended after the host for non-tablet builds; the trailing slash ends the base URL
     * that getUrlXml passes to createRetrofitInstance.
     */
    protected static final String PATH_ENDPOINT_PHONE = "/android/android.php/";
    protected static final String PATH_ENDPOINT_TABLET = "/androidtablet/at.php/";

    /**
     * Host for the XML service outside debug mode; in debug getUrlXml takes the host from the
     * configured debug URL instead.
     */
    protected static final String SERVICE_ENDPOINT = "service.example";

    /**
     * Sent as the "version" field on every form request by getWsInterceptor; it is not part of any
     * digest string.
     */
    public static final String WEBSERVICE_VERSION = "5.16";

    private static final boolean https = false;

    /**
     * Header name and value that addHeaders attaches to requests.
     */
    private final Map.Entry<String, String> CONTENT_TYPE = new AbstractMap.SimpleEntry<>("Content-Type", "application/json");

    /**
     * Instantiates a new request helper.
     *
     * @param takeawayConfiguration the takeaway configuration
     */
    public RequestHelper(TakeawayConfiguration takeawayConfiguration) {
        super(takeawayConfiguration);
    }

    /**
     * The call has no arguments, so the digest covers only the operation name and the password;
     * the reply is parsed into Config.
     */
    public Retrofit getCountriesRequest() {
        FormBody.Builder body = new FormBody.Builder()
                .add("var0", Tools.md5("getcountriesdata" + getPassword()))
                .add("var1", "getcountriesdata");

        return createRetrofitInstance(getUrlXml(), getWsInterceptor(body), new GenericXMLParserFactory(Config.class));
    }


    /**
     * A null countryCode falls back to getCountryCode() and a null language to the device locale's
     * language. Both fallbacks happen before the digest is built, so digest and fields use the
     * same values. Latitude and longitude must be non-null because toString() is called on them.
     */
    public Retrofit getRetrofitRestaurantListInstance(String location, Double latitude, Double longitude, String countryCode, String language) {
        if (countryCode == null) {
            countryCode = getCountryCode();
        }

        if (language == null) {
            language = Locale.getDefault().getLanguage();
        }

        // Concatenating a Double gives the same text as toString(), so 52.37 appears as "52.37"
        // both in the digest and in var4. The fixed "0" is the last digest part before the
        // password and is also var7.
        FormBody.Builder body = new FormBody.Builder()
                .add("var0", Tools.md5("getrestaurants" + location + countryCode + latitude + longitude + language + "0" + getPassword()))
                .add("var1", "getrestaurants")
                .add("var2", location)
                .add("var3", countryCode)
                .add("var4", latitude.toString())
                .add("var5", longitude.toString())
                .add("var6", language)
                .add("var7", "0");

        return createRetrofitInstance(getUrlXml(), getWsInterceptor(body), new GenericXMLParserFactory(RestaurantListResult.class));
    }

    /**
     * The digest is "getidealmobielbanks" + tipAmount + password, and the reply is parsed into
     * BanksResult.
     */
    public Retrofit getRetrofitBanksInstance(String tipAmount) {
        FormBody.Builder body = new FormBody.Builder()
                .add("var0", Tools.md5("getidealmobielbanks" + tipAmount + getPassword()))
                .add("var1", "getidealmobielbanks")
                .add("var2", tipAmount);

        return createRetrofitInstance(getUrlXml(), getWsInterceptor(body), new GenericXMLParserFactory(BanksResult.class));
    }

    public Retrofit getRetrofitPostOrderInstance(String token,
                                                 String restaurantUid,
                                                 String noteOrder,
                                                 String time,
                                                 String timeNotificationOrder,
                                                 String timeNotificationOffset,
                                                 String status,
                                                 String paymentMethod,
                                                 String deliveryMethod,
                                                 String adyenToken,
                                                 String deviceId,
                                                 String usedPromo,
                                                 String version,
                                                 String summary,
                                                 String summaryUK,
                                                 String payOption,
                                                 String costs,
                                                 String ckh,
                                                 String stop,
                                                 String lang,
                                                 String country,
                                                 String geoloc,
                                                 String ip,
                                                 String ua,
                                                 String model,
                                                 String op,
                                                 String as,
                                                 String as_v,
                                                 String mw,
                                                 String mw_v,
                                                 String pn_options,
                                                 String usingSplitPayment) {

        // The digest joins the values in the same order as var1 to var36 and ends with the
        // password; here var1 is the token rather than an operation name. var2 and var6 are sent
        // empty, and appending an empty string would not change the concatenation. var18 and var19
        // come from the device locale and getCountryCode() rather than from arguments, and they
        // sit between summaryUK and payOption in both the digest and the fields.
        FormBody.Builder body = new FormBody.Builder()
                .add("var0", Tools.md5(
                        token +
                        restaurantUid +
                        noteOrder +
                        time +
                        timeNotificationOrder +
                        timeNotificationOffset +
                        status +
                        paymentMethod +
                        deliveryMethod +
                        adyenToken +
                        deviceId +
                        usedPromo +
                        version +
                        summary +
                        summaryUK +
                        Locale.getDefault().getLanguage() +
                        getCountryCode() +
                        payOption +
                        costs +
                        ckh +
                        stop +
                        lang +
                        country +
                        geoloc +
                        ip +
                        ua +
                        model +
                        op +
                        as +
                        as_v +
                        mw +
                        mw_v +
                        pn_options +
                        usingSplitPayment +
                        getPassword())
                )
                .add("var1", token)
                .add("var2", "")
                .add("var3", restaurantUid)
                .add("var4", noteOrder)
                .add("var5", time)
                .add("var6", "")
                .add("var7", timeNotificationOrder)
                .add("var8", timeNotificationOffset)
                .add("var9", status)
                .add("var10", paymentMethod)
                .add("var11", deliveryMethod)
                .add("var12", adyenToken)
                .add("var13", deviceId)
                .add("var14", usedPromo)
                .add("var15", version)
                .add("var16", summary)
                .add("var17", summaryUK)
                .add("var18", Locale.getDefault().getLanguage())
                .add("var19", getCountryCode())
                .add("var20", payOption)
                .add("var21", costs)
                .add("var22", ckh)
                .add("var23", stop)
                .add("var24", lang)
                .add("var25", country)
                .add("var26", geoloc)
                .add("var27", ip)
                .add("var28", ua)
                .add("var29", model)
                .add("var30", op)
                .add("var31", as)
                .add("var32", as_v)
                .add("var33", mw)
                .add("var34", mw_v)
                .add("var35", pn_options)
                .add("var36", usingSplitPayment);

        return createRetrofitInstance(getUrlXml(), getWsInterceptor(body), new GenericXMLParserFactory(OrderLegacy.class));
    }

    /**
     * There is no operation name here either: the digest is token + sid + uid + status + newStatus
     * + password, matching var1 to var5 in order. The reply is parsed into OrderLegacy, as for a
     * posted order.
     */
    public Retrofit getRetrofitPostOrderStatusInstance(String token, String sid, String uid, String status, String newStatus) {
        FormBody.Builder body = new FormBody.Builder()
                .add("var0", Tools.md5(token + sid + uid + status + newStatus + getPassword()))
                .add("var1", token)
                .add("var2", sid)
                .add("var3", uid)
                .add("var4", status)
                .add("var5", newStatus);

        return createRetrofitInstance(getUrlXml(), getWsInterceptor(body), new GenericXMLParserFactory(OrderLegacy.class));
    }

    public Retrofit getRetrofitOrderDetailsInstance(boolean isDelivery, String pin1, String pin2,
                                                    String orderId, String orderNumber, String countryCode, String port,
                                                    String version) {
        FormBody.Builder body = new FormBody.Builder();

        // isDelivery selects which pair identifies the order: pin1 and pin2 when true, orderId and
        // orderNumber when false. The same flag becomes "0" or "1" at the end of the digest and in
        // var7. For example, isDelivery false gives "getorderdetails" + orderId + orderNumber +
        // countryCode + port + version + "1" + password.
        if (isDelivery) {
            body.add("var0", Tools.md5("getorderdetails" + pin1 + pin2 + countryCode + port + version + "0" + getPassword()));
            body.add("var2", pin1);
            body.add("var3", pin2);
        } else {
            body.add("var0", Tools.md5("getorderdetails" + orderId + orderNumber + countryCode + port + version + "1" + getPassword()));
            body.add("var2", orderId);
            body.add("var3", orderNumber);
        }

        // Fields are kept in insertion order, so the body carries var0, var2 and var3 before var1
        // and the rest.
        body.add("var1", "getorderdetails");
        body.add("var4", countryCode);
        body.add("var5", port);
        body.add("var6", version);
        body.add("var7", isDelivery ? "0" : "1");

        return createRetrofitInstance(getUrlXml(), getWsInterceptor(body), new GenericXMLParserFactory(OrderDetailsResult.class));
    }

    /**
     * The fixed "1" is both var4 and the digest part after countrycode; var7 is sent empty and so
     * adds nothing to the digest.
     */
    public Retrofit getRetrofitMenuInstanceWS(String uid, String countrycode, String timeZoneOffset, String jwtToken, String geolocon, int deliveryMethod) {
        FormBody.Builder body = new FormBody.Builder()
                .add("var0", Tools.md5("getrestaurantdata" + uid + countrycode + "1" + timeZoneOffset + jwtToken + getPassword()))
                .add("var1", "getrestaurantdata")
                .add("var2", uid)
                .add("var3", countrycode)
                .add("var4", "1")
                .add("var5", timeZoneOffset)
                .add("var6", jwtToken)
                .add("var7", "");

        return createRetrofitInstance(getUrlXml(), getWsInterceptor(body), new GenericXMLParserFactory(MenuResultLegacy.class));
    }

    /**
     * userLatitude and userLongitude must be non-null. Their concatenated text in the digest
     * equals their toString() in var5 and var6, and the fixed "1" sits between countryCode and the
     * coordinates in both.
     */
    public Retrofit getRetrofitRestaurantInstanceWS(String uid, String countryCode, Double userLatitude, Double userLongitude, String geolocon, int deliveryMethod) {
        FormBody.Builder body = new FormBody.Builder()
                .add("var0", Tools.md5("getrestaurantdatacheckout" + uid + countryCode + "1" + userLatitude + userLongitude + getPassword()))
                .add("var1", "getrestaurantdatacheckout")
                .add("var2", uid)
                .add("var3", countryCode)
                .add("var4", "1")
                .add("var5", userLatitude.toString())
                .add("var6", userLongitude.toString())
                .add("var7", "");

        return createRetrofitInstance(getUrlXml(), getWsInterceptor(body), new GenericXMLParserFactory(RestaurantDataCheckoutLegacy.class));
    }

    /**
     * The coordinates arrive as strings and are sent unchanged; the fixed "1" follows them in the
     * digest and is also var4.
     */
    public Retrofit getRetrofitDataFromGeolocationInstanceWS(String latitude, String longitude) {
        FormBody.Builder body = new FormBody.Builder()
                .add("var0", Tools.md5("getdatafromgeolocation" + latitude + longitude + "1" + getPassword()))
                .add("var1", "getdatafromgeolocation")
                .add("var2", latitude)
                .add("var3", longitude)
                .add("var4", "1");

        return createRetrofitInstance(getUrlXml(), getWsInterceptor(body), new GenericXMLParserFactory(GeolocationDataLegacy.class));
    }

    /**
     * The digest is "geturls" + country + lang + password, and the reply is parsed into LegalUrls.
     */
    public Retrofit getRetrofitLegalUrlsInstanceWS(String country, String lang) {
        FormBody.Builder body = new FormBody.Builder()
                .add("var0", Tools.md5("geturls" + country + lang + getPassword()))
                .add("var1", "geturls")
                .add("var2", country)
                .add("var3", lang);

        return createRetrofitInstance(getUrlXml(), getWsInterceptor(body), new GenericXMLParserFactory(LegalUrls.class));
    }

    /**
     * Gets retrofit feature urls instance.
     *
     * @return the retrofit feature urls instance
     */
    public Retrofit getRetrofitFeatureUrlsInstance() {
        // This targets a fixed JSON host decoded with Gson and uses the superclass
        // getInterceptor() instead of getWsInterceptor, so no form fields, digest or shared fields
        // are added. The debug flag only switches the scheme to http.
        return createRetrofitInstance(
                (getTakeawayConfiguration().isDebug() ? "http" : "https") + "://feature-tool.example/",
                getInterceptor(),
                GsonConverterFactory.create(new Gson())
        );
    }

    public Retrofit getRetrofitPersonalInformationInstanceWS(String deliveryMethod,
                                                             String jwtToken,
                                                             String addressID,
                                                             String authToken,
                                                             String eMail,
                                                             String phoneNumber) {
        // The digest joins the operation name and all six arguments in the order of var2 to var7,
        // then the password.
        FormBody.Builder body = new FormBody.Builder()
                .add("var0", Tools.md5("preferences" + deliveryMethod + jwtToken + addressID + authToken + eMail + phoneNumber + getPassword()))
                .add("var1", "preferences")
                .add("var2", deliveryMethod)
                .add("var3", jwtToken)
                .add("var4", addressID)
                .add("var5", authToken)
                .add("var6", eMail)
                .add("var7", phoneNumber);

        return createRetrofitInstance(getUrlXml(), getWsInterceptor(body), new GenericXMLParserFactory(PersonalInformation.class));
    }

    public Retrofit getRetrofitAddressList(String token, String jwtToken, String geoLocOn, Integer orderAddressId) {
        // orderAddressId must be non-null for toString(). Its decimal text, for example 42 as
        // "42", is the same in the digest and in var5.
        FormBody.Builder body = new FormBody.Builder()
                .add("var0", Tools.md5("getaddresslist" + token + jwtToken + geoLocOn + orderAddressId + getPassword()))
                .add("var1", "getaddresslist")
                .add("var2", token)
                .add("var3", jwtToken)
                .add("var4", geoLocOn)
                .add("var5", orderAddressId.toString());

        return createRetrofitInstance(getUrlXml(), getWsInterceptor(body), new GenericXMLParserFactory(UserAddressLegacy.class));

    }

    public Retrofit getRetrofitCheckVoucher(String authToken, String jwtToken, String restaurantIndex, String price, String orderId, String voucherCode) {
        // voucherCode is sent as var7 but is not among the digest parts, which stop at orderId
        // before the password.
        FormBody.Builder body = new FormBody.Builder()
                .add("var0", Tools.md5("checkvoucher" + authToken + jwtToken + restaurantIndex + price + orderId + getPassword()))
                .add("var1", "checkvoucher")
                .add("var2", authToken)
                .add("var3", jwtToken)
                .add("var4", restaurantIndex)
                .add("var5", price)
                .add("var6", orderId)
                .add("var7", voucherCode);

        return createRetrofitInstance(getUrlXml(), getWsInterceptor(body), new GenericXMLParserFactory(VoucherLegacy.class));
    }

    /**
     * Returns an interceptor that replaces the outgoing request's body with a form POST. When the
     * interceptor runs, it adds version, systemversion, appname and language to the captured
     * builder after the operation's own fields, then builds the form. systemversion is the system
     * version followed directly by the app version.
     */
    private Interceptor getWsInterceptor(FormBody.Builder body) {
        return chain -> {
            Request original = chain.request();
            HttpUrl originalHttpUrl = original.url();

            FormBody requestBody = body
                    .add("version", WEBSERVICE_VERSION)
                    .add("systemversion", getTakeawayConfiguration().getSystemVersion() + getTakeawayConfiguration().getAppVersion())
                    .add("appname", getTakeawayConfiguration().getAppName())
                    .add("language", Locale.getDefault().getLanguage())
                    .build();
            // Any body the original request had is kept in front. An original body "a=1" gives
            // "a=1&var0=..."; with no body or an empty one, bodyToString yields "" and no "&" is
            // added.
            String originalBodyString = bodyToString(original.body());
            String bodyString = originalBodyString + (originalBodyString.length() > 0 ? "&" : "") + bodyToString(requestBody);

            // The request is sent as a POST with a UTF-8 form media type whatever the original
            // method was, and its URL is kept unchanged.
            Request request = original.newBuilder()
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .url(originalHttpUrl)
                    .post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), bodyString))
                    .build();

            return chain.proceed(request);
        };
    }

    /**
     * Serialises a body by writing it into an okio Buffer and reading it back as UTF-8. A null
     * body gives an empty string, which getWsInterceptor's length check uses to skip the
     * separator.
     */
    public static String bodyToString(final RequestBody request) {
        try {
            final Buffer buffer = new Buffer();
            if (request != null)
                request.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }

    /**
     * Overrides the AbstractRequestHelper hook to add the JSON Content-Type pair from CONTENT_TYPE
     * before passing the request down the chain. addHeader appends the value rather than replacing
     * an existing one.
     */
    @Override
    public Response addHeaders(Interceptor.Chain chain) throws IOException {
        return chain.proceed(
                chain.request().newBuilder()
                        .addHeader(CONTENT_TYPE.getKey(), CONTENT_TYPE.getValue())
                        .build()
        );
    }

    private String getUrlXml() {
        return (getTakeawayConfiguration().isDebug() ? "http" : "https") + "://" + (getTakeawayConfiguration().isDebug() ? getTakeawayConfiguration().getCurrentDebugUrl().replace("http://", "") : SERVICE_ENDPOINT ) + getDeviceURLXML();
    }

    private String getDeviceURLXML() {
        return getTakeawayConfiguration().isTablet() ? PATH_ENDPOINT_TABLET : PATH_ENDPOINT_PHONE;
    }

    /**
     * The same isTablet flag that chooses the path in getDeviceURLXML chooses this secret, so
     * phone and tablet requests differ in both.
     */
    public String getPassword() {
        return getTakeawayConfiguration().isTablet() ? PASSWD_TABLET : PASSWD_PHONE;
    }

    /**
     * Looks up the configured country code in COUNTRIES_MAP in lower case first, then in upper
     * case, and returns "1" if neither key exists. For example, a configured "De" tries "de" and
     * then "DE". Each successful lookup is done twice, once for the null check and once for the
     * return.
     */
    public String getCountryCode() {
        if(Country.Companion.getCOUNTRIES_MAP().get(getTakeawayConfiguration().getCountryCode().toLowerCase()) != null) {
            return Country.Companion.getCOUNTRIES_MAP().get(getTakeawayConfiguration().getCountryCode().toLowerCase());
        } else if(Country.Companion.getCOUNTRIES_MAP().get(getTakeawayConfiguration().getCountryCode().toUpperCase()) != null) {
            return Country.Companion.getCOUNTRIES_MAP().get(getTakeawayConfiguration().getCountryCode().toUpperCase());
        } else {
            return "1";
        }
    }
}
