/*
 * Base for sending form-encoded requests on a background thread and parsing their responses. A
 * subclass builds the connection and the encoded body in prepareRequest. sendRequestInThread then
 * starts a new thread that sets the method and timeouts, writes the body, and reads the response,
 * or the error stream on a 401. It feeds that stream to the RequestParser and hands the parser to
 * the RequestEventHandler. Network failures are stored on the parser as error codes instead of
 * being thrown, and the handler runs on the worker thread, not on the caller's thread.
 */
package com.telvinor.android.requests;

import android.util.Pair;

import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.requests.parameters.ImportOrderRequestParameter;
import com.telvinor.android.requests.parameters.OnlinePaymentStatusRequestParameter;
import com.telvinor.android.requests.parameters.ResetPasswordRequestParameter;
import com.telvinor.android.requests.parser.RequestParser;
import com.telvinor.android.requests.result.RequestError;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.net.ssl.SSLException;

import org.xml.sax.InputSource;

abstract public class RequestHelper {

    /**
     * Used for both the connect and the read timeout, so a request can take up to 30 seconds to
     * connect and up to 30 seconds for each read.
     */
    private final int TIMEOUT = 30000; // 30 Seconds
    static final String METHOD_POST = "POST";

    /**
     * String flags paired with each parameter value; subclasses use them to mark which values must
     * be URL-escaped.
     */
    static final String TRUE = "True";
    static final String FALSE = "False";


    /**
     * Must return a connection that is not yet connected and the fully encoded body; a null
     * connection ends the request without calling the handler.
     */
    abstract protected Pair<HttpURLConnection, String> prepareRequest(String urlEnd, List<Pair<String, String>> parameters);


    abstract public void sendOnlinePaymentStatusRequest(OnlinePaymentStatusRequestParameter parameters, final RequestEventHandler requestEventHandler);
    abstract public void sendImportOrderRequest(ImportOrderRequestParameter parameters, final RequestEventHandler eventHandler);
    abstract public void sendResetPasswordRequest(ResetPasswordRequestParameter parameters, final RequestEventHandler requestEventHandler);

    /*This method will be used to retrieve all the parameters by reference for them to be encoded and included in the payload*/
    protected void sendRequestInThread(final String urlEnd, final String method, final List<Pair<String, String>> parameters, final RequestParser parser,
            final RequestEventHandler eventHandler) {
        // Each request gets its own new thread; there is no pooling or cancellation.
        Thread thread = new Thread() {
            @Override
            public void run() {
                Pair<HttpURLConnection, String> pair = prepareRequest(urlEnd, parameters);
                HttpURLConnection conn = pair.first;
                String params = pair.second;

                // If either value is null, nothing is sent and the event handler is never called.
                if (conn != null && params != null) {
                    try {

                        conn.setRequestMethod(method);

                        conn.setDoOutput(true); // Allow Outputs
                        conn.setUseCaches(false); // Do not perform caching
                        conn.setReadTimeout(TIMEOUT); // Set read timeout
                        conn.setConnectTimeout(TIMEOUT); // Set connection timeout

                        conn.connect();

                        //data to be sent
                        OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream());
                        writer.write(params);
                        writer.flush();
                        writer.close(); // closing output stream

                        InputStreamReader inputReader = null;
                        // checking RepsonseCode
                        if (conn.getResponseCode() == HttpURLConnection.HTTP_UNAUTHORIZED && conn.getErrorStream() != null) {
                            // Receive error messages (code 401)
                            inputReader = new InputStreamReader(conn.getErrorStream(), StandardCharsets.UTF_8);
                        } else {
                            // Receive expected response
                            inputReader = new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8);
                        }

                        InputSource source = new InputSource(inputReader);
                        // Passes the reader's charset name to the parser's input source.
                        source.setEncoding(inputReader.getEncoding());

                        parser.parse(source);

                        inputReader.close();
                    } catch (SSLException ex) {
                        if (parser.getError() == null) {
                            parser.setError(new RequestError());
                        }
                        parser.getError().setErrorCode("-3");
                        TakeawayLog.log(ex);
                    } catch (SocketException | UnknownHostException | SocketTimeoutException ex) {
                        if (parser.getError() == null) {
                            parser.setError(new RequestError());
                        }
                        parser.getError().setErrorCode("-2");
                        TakeawayLog.log(ex);
                    } catch (IOException ex) {
                        if (parser.getError() == null) {
                            parser.setError(new RequestError());
                        }
                        parser.getError().setErrorCode("-2");
                        TakeawayLog.log(ex);
                    }

                    // Reached after success and after any caught IOException, so the handler must
                    // check parser.getError() to tell the two apart.
                    eventHandler.handleParser(parser);
                }
            }
        };
        thread.start();
    }
}
