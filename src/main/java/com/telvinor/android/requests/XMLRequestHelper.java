/*
 * Sends the app's XML web-service calls for online payment status, importing old orders and
 * password reset. Each send method creates the matching XML parser and builds an ordered list of
 * values, each paired with a flag saying whether to URL-escape it. It then calls
 * sendRequestInThread with an empty urlEnd. prepareRequest puts an MD5 signature over all values
 * plus a device-type credential in front of them. It writes everything as var0, var1, ... form
 * fields followed by version, system version, app name and language, and opens a connection to a
 * country-specific URL. configRepository is injected in the constructor and read on each request
 * for the language and the country.
 */
package com.telvinor.android.requests;

import android.content.Context;
import android.util.Pair;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.telvinor.android.R;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.common.tools.StringKt;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.domain.country.Country;
import com.telvinor.android.ext.ContextKt;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.requests.parameters.ImportOrderRequestParameter;
import com.telvinor.android.requests.parameters.OnlinePaymentStatusRequestParameter;
import com.telvinor.android.requests.parameters.ResetPasswordRequestParameter;
import com.telvinor.android.requests.parser.xml.XMLImportOrderRequestParser;
import com.telvinor.android.requests.parser.xml.XMLOnlinePaymentStatusRequestParser;
import com.telvinor.android.requests.parser.xml.XMLResetPasswordRequestParser;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.net.ssl.HttpsURLConnection;

public class XMLRequestHelper extends RequestHelper {
    /**
     * Fixed at construction; it selects both the endpoint and the signing credential, so phone and
     * tablet requests differ in URL and in hash.
     */
    private boolean isTablet;

    private String systemVersion;
    /**
     * Can be changed through setCurrentURL; getURL reads it again on every request.
     */
    private String baseUrl;
    private final TakeawayConfiguration configuration;
    private Context context;

    /**
     * Filled by the inject call in the constructor; prepareRequest reads it, so it must be set
     * before any send method runs.
     */
    @Inject
    protected ConfigRepository configRepository;

    public XMLRequestHelper(Context context, TakeawayConfiguration configuration) {
        this.isTablet = ContextKt.isTablet(context);
        this.context = context;
        this.configuration = configuration;
        baseUrl = configuration.getWebServiceBaseUrl();

        systemVersion = TakeawayApplication.getInstance().getSystemVersion();

        // Injection happens inside the constructor, so a helper can send requests as soon as it is
        // built.
        TakeawayApplication.getOrderFlowComponent().inject(this);
    }

    private String getURL(Country country) {
        String url;
        // Debug builds use the base URL unchanged. Other builds replace every "www" in it with the
        // lowercase country ISO code, so "NL" becomes "nl". Without a country, the default-country
        // string resource is used instead.
        if (configuration.isDebug()) {
            url = baseUrl + getDeviceEndpoint();
        } else if (country != null) { // Production
            url = baseUrl.replace("www", country.getIsoCode().toLowerCase(Locale.ENGLISH)) + getDeviceEndpoint();
        } else {
            url = baseUrl.replace("www", context.getString(R.string.defaultCountryLocal)) + getDeviceEndpoint();
        }

        return url;
    }

    /**
     * Affects every later request, and outside debug builds the "www" substitution still applies
     * to the new URL.
     */
    public void setCurrentURL(String currentStageURL) {
        baseUrl = currentStageURL;
    }

    /**
     * Used only as the secret appended before hashing; it is never written into the payload.
     */
    private String getPassword() {
        String password;
        if (isTablet) {
            password = configuration.getWebServiceCredentialTablet();
        } else {
            password = configuration.getWebServiceCredentialPhone();
        }

        return password;
    }

    private String getDeviceEndpoint() {
        String endpoint;
        if (isTablet) {
            endpoint = configuration.getWebServiceTabletEndpoint();
        } else {
            endpoint = configuration.getWebServicePhoneEndpoint();
        }
        return endpoint;
    }

    @Override
    public void sendOnlinePaymentStatusRequest(OnlinePaymentStatusRequestParameter parameters, RequestEventHandler requestEventHandler) {
        XMLOnlinePaymentStatusRequestParser parser = new XMLOnlinePaymentStatusRequestParser();
        String urlEnd = "";

        List<Pair<String, String>> requestParameters = new ArrayList<Pair<String, String>>();
        // The list order sets the varN numbering; after prepareRequest inserts the hash, these two
        // values become var1 and var2.
        requestParameters.add(new Pair<String, String>(parameters.getPaymentMethodString(), FALSE));
        requestParameters.add(new Pair<String, String>(parameters.getUniquePaymentId(), FALSE));

        // Only payment methods "30", "18", "37" and "38" add extra fields; any other method sends
        // just the two values above.
        if (parameters.getPaymentMethod().equals("30") && parameters.getGooglePayData() != null) {
            //Add google pay params
            requestParameters.add(new Pair<String, String>(parameters.getGooglePayData().getToken(), TRUE));
            // Boolean flags are sent unescaped as "1" or "0".
            requestParameters.add(new Pair<String, String>(parameters.getGooglePayData().getCardHolderAuthenticated() ? "1" : "0", FALSE));
            requestParameters.add(new Pair<String, String>(parameters.getGooglePayData().getAccountVerified() ? "1" : "0", FALSE));
        } else if (parameters.getPaymentMethod().equals("18")) {
            //Add save reference and user credentials
            requestParameters.add(new Pair<String, String>(parameters.getSaveReference(), FALSE));


            boolean hasUserName = parameters.getUserName() != null;
            boolean hasCredentials = parameters.getCredentials() != null;

            // A missing user name or credential is still sent, as an empty unescaped field, so the
            // fields after it keep their positions.
            requestParameters.add(new Pair<>(hasUserName ? parameters.getUserName() : "", hasUserName ? TRUE : FALSE));

            requestParameters.add(new Pair<>(hasCredentials ? parameters.getCredentials() : "", hasCredentials ? TRUE : FALSE));
        } else if (parameters.getPaymentMethod().equals("38") || parameters.getPaymentMethod().equals("37")) {
            // Save reference
            requestParameters.add(new Pair<String, String>(parameters.getSaveReference(), TRUE));
        }

        sendRequestInThread(urlEnd, METHOD_POST, requestParameters, parser, requestEventHandler);
    }

    @Override
    public void sendImportOrderRequest(ImportOrderRequestParameter parameter, RequestEventHandler eventHandler) {
        XMLImportOrderRequestParser parser = new XMLImportOrderRequestParser();
        String urlEnd = "";

        List<Pair<String, String>> requestParameters = new ArrayList<Pair<String, String>>();
        // The command name goes first and unescaped; the user name and credentials that follow are
        // escaped.
        requestParameters.add(new Pair<String, String>("importoldorders", FALSE));
        requestParameters.add(new Pair<String, String>(parameter.getUserName(), TRUE));
        requestParameters.add(new Pair<String, String>(parameter.getCredentials(), TRUE));
        requestParameters.add(new Pair<String, String>(parameter.getCountry().getCountryInternalCode(), FALSE));
        requestParameters.add(new Pair<String, String>(parameter.getClientId(), FALSE));
        // Concatenating with an empty string turns the site code into text, whatever its type.
        requestParameters.add(new Pair<String, String>(parameter.getCountry().getSitecode() + "", FALSE));

        sendRequestInThread(urlEnd, METHOD_POST, requestParameters, parser, eventHandler);
    }


    @Override
    public void sendResetPasswordRequest(ResetPasswordRequestParameter parameter, RequestEventHandler requestEventHandler) {
        XMLResetPasswordRequestParser parser = new XMLResetPasswordRequestParser();
        String urlEnd = "";

        List<Pair<String, String>> requestParameters = new ArrayList<Pair<String, String>>();
        // Same layout as the import request: command, one escaped value, then the country code,
        // language and site code unescaped.
        requestParameters.add(new Pair<String, String>("resetpassword", FALSE));
        requestParameters.add(new Pair<String, String>(parameter.getEmail(), TRUE));
        requestParameters.add(new Pair<String, String>(parameter.getCountry().getCountryInternalCode(), FALSE));
        requestParameters.add(new Pair<String, String>(parameter.getLanguage(), FALSE));
        requestParameters.add(new Pair<String, String>(parameter.getCountry().getSitecode() + "", FALSE));

        sendRequestInThread(urlEnd, METHOD_POST, requestParameters, parser, requestEventHandler);
    }

    @Override
    protected Pair<HttpURLConnection, String> prepareRequest(String URLEnd, List<Pair<String, String>> parameters) {
        String params = "";
        HttpURLConnection conn = null;
        //creating request payload with hash
        StringBuilder data = new StringBuilder();
        try {
            StringBuilder parameterStringForHash = new StringBuilder();
            for (Pair<String, String> parameterValue : parameters) {
                // A null value counts as empty text in the hash, which matches the empty value
                // written for it below.
                String parameter = parameterValue.first != null ? parameterValue.first : "";
                parameterStringForHash.append(parameter);
            }
            String parameterStringHash = StringKt.md5(parameterStringForHash.toString() + getPassword());

            // Inserts into the caller's list, so that list is changed: the hash becomes var0 and
            // every caller value moves up one position.
            parameters.add(0, new Pair<String, String>(parameterStringHash, FALSE));

            for (int i = 0; i < parameters.size(); i++) {
                // Boolean.parseBoolean ignores case, so a value flagged "True" is escaped, while
                // one flagged "False" or null is written as it is.
                boolean needToConvert = Boolean.parseBoolean(parameters.get(i).second);
                if (needToConvert) {
                    data.append("&var").append(i).append("=").append(StringKt.escapeForUrl(parameters.get(i).first));
                } else {
                    String value = parameters.get(i).first != null ? parameters.get(i).first : "";
                    data.append("&var").append(i).append("=").append(value);
                }
            }

            // The body starts with "&var0=", for example
            // "&var0=<hash>&var1=resetpassword&var2=<escaped email>...&version=...&language=...".
            params = data
                    .append("&version=").append(configuration.getWebServiceVersion())
                    .append("&systemversion=").append(systemVersion)
                    .append("&appname=").append(context.getString(R.string.full_name))
                    .append("&language=").append(configRepository.getCurrentLanguage().getIso())
                    .toString();

            URL url;
            // All three senders pass "", so the URL comes from getURL using the current value of
            // the country live data, which may be null.
            if (!URLEnd.equals("")) {
                url = new URL(URLEnd);
            } else {
                url = new URL(getURL(configRepository.getCountryLiveData().getValue()));
            }

            // The payload holds user credentials, so only the URL is logged
            TakeawayLog.log(url.toString());

            // With the empty URLEnd that every sender passes, the HttpURLConnection branch is
            // taken; an https URL still opens an HTTPS connection, which is a subclass of
            // HttpURLConnection.
            if (URLEnd.startsWith("https")) {
                conn = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            } else {
                conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            }

            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
        } catch (IOException e) {
            TakeawayLog.log(e.getMessage());
        }

        // On failure params may be non-empty while conn is null, so the caller's null check on
        // conn is what stops the send.
        return new Pair<HttpURLConnection, String>(conn, params);

    }

}
