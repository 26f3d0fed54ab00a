/*
 * Sends HTTP requests over HttpURLConnection and turns their outcome into Au10NetworkingResult
 * values. sendSync runs a request on the calling thread, while sendAsync posts the same work to
 * one HandlerThread owned by a lazily created singleton and calls the listener on that thread.
 * performRequest writes a body chosen by the parameters' type, follows up to 20 redirects with
 * protocol and origin checks, and returns the body bytes or throws HttpRetryException for other
 * statuses. shutdown stops the worker and clears the singleton so a later call starts a new one.
 */
package com.prinovo.sdk.network;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Pair;

import androidx.annotation.WorkerThread;

import com.prinovo.sdk.commons.ResultListener;
import com.prinovo.sdk.logging.ErrorLogger;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpRetryException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;


/*
 * The Au10-base network component
 *
 * Implementation based on HttpUrlConnection.
 *
 * Fully (almost) static class. "Almost" as it does have Asynchrhonous part implemented.
 */
public class Networking {
    private static final int DEFAULT_TIMEOUT_MS = 30000;
    public static final int SHORT_TIMEOUT_MS = 3000;
    /**
     * Upper bound on redirects followed by one request; the next redirect after that throws.
     */
    private static final int MAX_REDIRECTS = 20;
    /**
     * The lazy singleton is guarded by the class lock, so only one worker thread is created.
     */
    private static Networking instance;

    private HandlerThread workerThread;

    private Handler workerHandler;


    private Networking() {
        workerThread = new HandlerThread("networking");
        workerThread.setPriority(Thread.MAX_PRIORITY / 2);
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());
    }

    /**
     * Static synchronized, so it shares the Networking.class lock with sendAsync and shutdown.
     */
    public static synchronized Networking getInstance(){
        if(null==instance){
            instance = new Networking();
        }
        return instance;
    }


    /**
     * Runs on the worker thread. A result with an error goes to onError and any other to
     * onSuccess, so exactly one callback runs per request, and resultListener must not be null.
     */
    private static void deliverResult(String baseURL, Object parameters, Map<String, String> headers, RequestOptions requestOptions, ResultListener resultListener){
        Au10NetworkingResult result = Networking.sendSync(baseURL, parameters, headers, requestOptions);
        if (result.hasError()) {
            resultListener.onError(result.getResultError());
        } else {
            resultListener.onSuccess(result);
        }

    }

    public static String getName(){
        return "Networking";
    }

    public static void sendAsync(final String baseURL, final Object parameters, final Map<String, String> headers, final RequestOptions requestOptions, final ResultListener resultListener) {
        // Posting under the class lock means each post reaches either an instance that shutdown
        // has not yet cleared, whose quitSafely still runs it, or a newly created one.
        synchronized (Networking.class) {
            Networking networkingInstance = Networking.getInstance();
            networkingInstance.workerHandler.post(() -> deliverResult(baseURL, parameters, headers, requestOptions, resultListener));
        }
    }

    @WorkerThread
    public static Au10NetworkingResult sendSync(String baseURL, Object parameters, Map<String, String> headers, RequestOptions requestOptions) {
        String responseString;
        // Taken before the request, so requestTime marks its start, not its end.
        long requestTime = System.currentTimeMillis();

        // The HttpRetryException handler must come before the IOException one because it is a
        // subclass of it.
        try {

            byte[] ret = performRequest(baseURL, parameters, headers, requestOptions);

            responseString = new String(ret, StandardCharsets.UTF_8);

            // A body that is exactly the text null is treated as a bad response and reported with
            // HTTP code 500, even though the server answered with a 2xx status.
            if (responseString.equals("null")) {
                NetworkError networkError = new NetworkError(NetworkStatus.BAD_SERVER_RESPONSE_ERROR);
                networkError.setResultMessage("bad server response");
                networkError.setRequestTime(requestTime);
                return new Au10NetworkingResult(networkError, 500);
            }
        } catch (HttpRetryException exc) {
            ErrorLogger.logException(exc);
            ErrorLogger.log("error message: " + exc.getMessage());
            NetworkError networkError = new NetworkError(NetworkStatus.NETWORKING_GENERAL_ERROR);

            // For example, a 404 keeps NETWORKING_GENERAL_ERROR with httpResponseCode 404;
            // redirect failures such as too many redirects also end up here with their 3xx code.
            switch (exc.responseCode()) {
                case 400:
                    networkError = new NetworkError(NetworkStatus.BAD_REQUEST_ERROR);
                    break;
                case 408:
                    networkError = new NetworkError(NetworkStatus.REQUEST_TIMEOUT_ERROR);
                    break;
                case 503:
                    networkError = new NetworkError(NetworkStatus.SERVER_AVAILABILTY_ERROR);
                    break;
            }
            networkError.setResultMessage(exc.getMessage());
            networkError.setRequestTime(requestTime);
            return new Au10NetworkingResult(networkError, exc.responseCode());
        } catch (IOException exc) {
            ErrorLogger.logException(exc);
            NetworkError networkError = new NetworkError(NetworkStatus.NETWORKING_GENERAL_ERROR);
            networkError.setResultMessage(exc.getMessage());
            networkError.setRequestTime(requestTime);
            // Code 0 marks a failure with no HTTP status, such as a connection error or a socket
            // timeout.
            return new Au10NetworkingResult(networkError, 0);
        }
        // Any 2xx status is reported as 200 here, since performRequest returns only the body.
        Au10NetworkingResult result = new Au10NetworkingResult(responseString, 200);
        result.setRequestTime(requestTime);
        return result;
    }


    public static byte[] performRequest(final String baseURL, Object parameters, Map<String, String> headers, RequestOptions requestOptions) throws IOException {
        return performRequest(baseURL, parameters, headers, requestOptions, MAX_REDIRECTS);
    }

    private static byte[] performRequest(final String baseURL, Object parameters, Map<String, String> headers, RequestOptions requestOptions, int redirectsLeft) throws IOException {

        //rely on default encoding of HTTP protocol unless a specific encoding (re-coding) was requested.
        if(requestOptions == null) requestOptions = new RequestOptions();

        ErrorLogger.log("performURLCall " + baseURL);
        InputStream is = null;
        HttpURLConnection conn = null;
        byte[] ret;
        try {
            URL url = new URL(baseURL);
            conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            // The same value bounds both connecting and each read; for HttpURLConnection, 0 means
            // no limit.
            conn.setReadTimeout(requestOptions.timeoutMs);
            conn.setConnectTimeout(requestOptions.timeoutMs);

            if (headers != null) {
                for (String key : headers.keySet()) {
                    conn.setRequestProperty(key, headers.get(key));
                }
            }

            // Starts the query
            if (parameters != null) {


                // A non-null body switches the request to POST. With no parameters the
                // connection's default GET is used, which is also how a 303 redirect is followed.
                conn.setDoOutput(true);
                conn.setRequestMethod("POST");
                if(parameters instanceof JSONObject  ||  parameters instanceof JSONArray){
                    conn.setRequestProperty("Content-Type", "application/json");
                    ErrorLogger.log("raw params: "+ parameters);
                }
                OutputStream os = conn.getOutputStream();
                BufferedWriter writer = new BufferedWriter(
                        new OutputStreamWriter(os, StandardCharsets.UTF_8));


                // The body follows the parameters' type: a JSONObject as its JSON text, a HashMap
                // or an ArrayList of Pair as a form-encoded string, an InputStream copied raw, and
                // anything else, a JSONArray included, through toString.
                if(parameters instanceof JSONObject){

                    writer.write(parameters.toString());


                }else if(parameters instanceof HashMap ) {

                    List<Pair<String, String>> paramsList = new ArrayList<>();
                    // Keys and values must be Strings, since the unchecked cast is only checked
                    // when each entry is read.
                    for (Map.Entry<String, String> p : ((HashMap<String, String>) parameters).entrySet()) {
                        paramsList.add(new Pair<>(p.getKey(), p.getValue()));
                    }

                    writer.write(buildQueryString(paramsList, requestOptions.reEncode));

                }else if (parameters instanceof ArrayList) {
                    writer.write(buildQueryString((ArrayList<Pair<String, String>>) parameters, requestOptions.reEncode));
                } else if (parameters instanceof InputStream) {
                    // Written to os directly, bypassing the writer, which stays empty; the
                    // caller's stream is read to its end but not closed here.
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = ((InputStream)parameters).read(buffer)) != -1) {
                        os.write(buffer, 0, read);
                    }
                } else {
                    writer.write(parameters.toString());
                }

                writer.flush();
                // Closing the writer and the stream completes the body before getResponseCode
                // reads the reply.
                writer.close();
                os.close();
            }

            int response = conn.getResponseCode();

            // Covers 200 to 299, since HTTP_MULT_CHOICE is 300.
            if (response >= HttpURLConnection.HTTP_OK && response < HttpURLConnection.HTTP_MULT_CHOICE) {
                is = conn.getInputStream();
                ret = readAll(is);
            } else if (response == HttpURLConnection.HTTP_MOVED_PERM ||
                    response == HttpURLConnection.HTTP_MOVED_TEMP ||
                    response == HttpURLConnection.HTTP_SEE_OTHER
            ) {
                // With MAX_REDIRECTS at 20, the first call plus 20 followed redirects are allowed;
                // a redirect seen with 0 left throws.
                if (redirectsLeft <= 0) {
                    throw new HttpRetryException("too many redirects", response);
                }
                // Resolves a relative Location against the current URL, keeping its scheme, host
                // and port.
                URL target = new URL(url, conn.getHeaderField("Location"));
                String targetProtocol = target.getProtocol();
                // Only http and https targets are followed, and an https request is never
                // redirected to plain http.
                if (!"http".equalsIgnoreCase(targetProtocol) && !"https".equalsIgnoreCase(targetProtocol)) {
                    throw new HttpRetryException("unsupported redirect location", response);
                }
                if ("https".equalsIgnoreCase(url.getProtocol()) && !"https".equalsIgnoreCase(targetProtocol)) {
                    throw new HttpRetryException("redirect to insecure location", response);
                }
                // The original headers are resent only when scheme, host and effective port all
                // match; otherwise the redirected request carries none of them.
                boolean sameOrigin = url.getProtocol().equalsIgnoreCase(targetProtocol)
                        && url.getHost().equalsIgnoreCase(target.getHost())
                        && effectivePort(url) == effectivePort(target);
                // The redirect repeats the same method and body, except 303 which is followed with
                // a GET. An InputStream body has already been read to its end, so it is sent empty.
                ret = performRequest(target.toString(), response == HttpURLConnection.HTTP_SEE_OTHER ? null : parameters, sameOrigin ? headers : null, requestOptions, redirectsLeft - 1);
            } else {
                // Statuses that are neither 2xx nor a followed redirect end here, 307 and 308
                // included. The error body, if any, becomes the exception message and the status
                // becomes its response code.
                String errorMessage = "";

                is = conn.getErrorStream();
                if(null!=is) {
                    byte[] responseNoError = readAll(is);
                    errorMessage = new String(responseNoError, "UTF-8");
                }

                throw new HttpRetryException(errorMessage, response);
            }
        } finally {
            if (is != null) {
                is.close();
            }

            if (conn != null) {
                conn.disconnect();
            }
        }

        return ret;
    }


    /**
     * Fills in the scheme's default port, so an http URL without a port and the same URL with :80
     * compare equal.
     */
    private static int effectivePort(URL u) {
        return u.getPort() == -1 ? u.getDefaultPort() : u.getPort();
    }


    /**
     * For example, a%20b and a b both end as a+b, while 100% is not valid encoding, so decoding
     * throws and it is encoded as-is to 100%25.
     */
    private static String decodeAndEncode(String s) throws IOException {
        try {
            s = URLDecoder.decode(s, "UTF-8");
        } catch (IllegalArgumentException e) {
            // not a valid encoded value, so it is encoded as it is
        }
        return URLEncoder.encode(s, "UTF-8");
    }


    /**
     * Reads to the end of the stream in 1024-byte chunks and closes it before returning, so the
     * caller must not use the stream afterwards.
     */
    public static byte[] readAll(InputStream is) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] b = new byte[1024];
        int len;
        while((len = is.read(b)) != -1) {
            baos.write(b, 0, len);
        }
        is.close();
        return baos.toByteArray();
    }


    /**
     * Joins UTF-8 encoded key=value pairs with &, skipping pairs with a null key or value; for
     * example, (a, 1 2) and (b, x&y) give a=1+2&b=x%26y.
     */
    private static String buildQueryString(List<Pair<String, String>> params, boolean reEncode) {
        StringBuilder queryStringBuilder = new StringBuilder();
        boolean first = true;
        for (Pair<String, String> p : params) {
            if (p.first != null && p.second != null) {
                try {

                    StringBuilder sb = new StringBuilder();

                    // Puts the & before each pair after the first, so no trailing separator is
                    // left.
                    if (!first) {
                        sb.append("&");
                    } else {
                        first = false;
                    }

                    if(reEncode) {
                        // decode first so already-encoded values are not encoded twice
                        sb.append(decodeAndEncode(p.first));
                        sb.append("=");
                        sb.append(decodeAndEncode(p.second));
                    }else{
                        sb.append(URLEncoder.encode(p.first, "UTF-8"));
                        sb.append("=");
                        sb.append(URLEncoder.encode(p.second, "UTF-8"));
                    }

                    ErrorLogger.log("params: key: "+ p.first + " value: "+ p.second);

                    queryStringBuilder.append(sb);
                } catch (Throwable e) {
                    // entries that cannot be encoded are skipped
                }
            }
        }
        ErrorLogger.log("raw params: "+ queryStringBuilder);
        return queryStringBuilder.toString();
    }

    public static class RequestOptions {
        /**
         * Defaults to 30000 ms for both connect and read timeouts and to single encoding of form
         * values.
         */
        private int timeoutMs = DEFAULT_TIMEOUT_MS;
        private boolean reEncode = false;

        public RequestOptions() {

        }

        /**
         * Setters return this so options can be chained, for example new
         * RequestOptions().setTimeoutMs(SHORT_TIMEOUT_MS).
         */
        public RequestOptions setTimeoutMs(int timeoutMs) {
            this.timeoutMs = timeoutMs;
            return this;
        }

        public RequestOptions setReEncode(boolean reEncode) {
            this.reEncode = reEncode;
            return this;
        }
    }

    public void shutdown(){
        synchronized (Networking.class) {
            // Clears the singleton only if it is still this instance, so the next getInstance
            // builds a fresh worker thread.
            if (instance == this) {
                instance = null;
            }
        }
        try{
            // quitSafely still runs messages that are already due, so join waits for queued
            // requests to finish; this must not be called from the worker thread, where join would
            // wait on itself.
            workerThread.quitSafely();
            workerThread.join();
        } catch (Throwable e) {
        }

        this.workerThread = null;
        try{
            workerHandler.removeCallbacksAndMessages(null);
            workerHandler = null;
        } catch (Throwable e) {
        }
    }
}
