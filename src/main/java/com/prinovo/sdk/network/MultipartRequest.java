/*
 * Builds and sends a multipart/form-data POST over one HttpURLConnection. The constructor sets
 * every request header and then opens the output stream, so all headers are fixed before any part
 * is written. addFormField and the addFilePart methods stream parts to the connection in call
 * order, and execute writes the closing boundary, reads the reply and disconnects, so an instance
 * serves one request. Text goes through a PrintWriter in the given charset while file bytes go to
 * the underlying stream, so each part flushes the writer before and after the raw bytes.
 */
package com.prinovo.sdk.network;

import com.prinovo.sdk.logging.ErrorLogger;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpRetryException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

public class MultipartRequest {
    /**
     * Declared in the Content-Type header; each part opens with --boundary and the body closes
     * with --boundary--.
     */
    final private String boundary;
    private static final String CRLF = "\r\n";
    final private HttpURLConnection connection;
    final private OutputStream outputStream;
    final private PrintWriter writer;
    final private String charset;

    public MultipartRequest(String requestURL, String charset,
                            String token,
                            String au_sessionid,
                            String au_client,
                            int au_attempt) throws IOException {

        // A timeout of 0 leaves the connection's default timeouts in place.
        this(requestURL, charset, token, au_sessionid, au_client, au_attempt, 0);

    }

    public MultipartRequest(final String requestURL,
                            final String charset,
                            final String token,
                            final String au_sessionid,
                            final String au_client,
                            final int au_attempt,
                            final int timeout) throws IOException {

        // No extra headers are added when headers is null.
        this(requestURL, charset, token, au_sessionid, au_client, au_attempt, timeout, null);

    }

    public MultipartRequest(String requestURL, String charset,
                            String token,
                            String au_sessionid,
                            String au_client,
                            int au_attempt, int timeout, HashMap<String, String> headers) throws IOException {
        this.charset = charset;

        // fixed multipart boundary
        boundary = "****";

        URL url = new URL(requestURL);

        connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
        connection.setUseCaches(false);
        connection.setDoOutput(true); // indicates POST method
        connection.setDoInput(true);
        connection.setRequestProperty("Content-Type",
                "multipart/form-data; boundary=" + boundary);
        // The session headers are only sent alongside a non-empty bearer token.
        if (token != null && !token.isEmpty()) {
            connection.setRequestProperty("Authorization", "Bearer " + token);
            connection.setRequestProperty("au-sessionid", au_sessionid);
            connection.setRequestProperty("au-attempt", String.valueOf(au_attempt));
            connection.setRequestProperty("au-client-version", au_client);
            connection.setRequestProperty("au-client-type", "mobilesdk");
        }

        // Applied after the fixed headers, so an entry with the same name replaces the value set
        // above.
        if (null != headers && !headers.isEmpty()) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                connection.setRequestProperty(entry.getKey().toString(), entry.getValue().toString());
            }
        }

        if (timeout > 0) {
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
        }

        // Opening the output stream connects, so headers cannot change after this point. The
        // PrintWriter auto-flushes only on println, which is why each method flushes itself.
        outputStream = connection.getOutputStream();
        writer = new PrintWriter(new OutputStreamWriter(outputStream, charset),
                true);
    }

    /**
     * Adds a form field to the request
     *
     * @param name  field name
     * @param value field value
     */
    public void addFormField(String name, String value) {
        // Each part is the boundary line, its headers, an empty line, the content and a closing
        // CRLF. For example, name a with value 1 gives --****, Content-Disposition: form-data;
        // name="a", the Content-Type line, a blank line, then 1.
        writer.append("--").append(boundary).append(CRLF);
        writer.append("Content-Disposition: form-data; name=\"").append(name)
                .append("\"").append(CRLF);
        writer.append("Content-Type: text/plain; charset=").append(charset).append(CRLF);
        writer.append(CRLF);
        writer.append(value).append(CRLF);
        writer.flush();
    }

    /**
     * Adds a upload file section to the request
     *
     * @param fieldName  name attribute in <input type="file" name="..." />
     * @param uploadFile a File to be uploaded
     * @throws IOException
     */
    public void addFilePart(String fieldName, File uploadFile) throws IOException {
        String fileName = uploadFile.getName();
        writer.append("--").append(boundary).append(CRLF);
        writer.append("Content-Disposition: form-data; name=\"")
                .append(fieldName).append("\"; filename=\"").append(fileName)
                .append("\"");
        writer.append(CRLF);
        // For a name with no known extension, guessContentTypeFromName returns null and the writer
        // appends the text null.
        writer.append("Content-Type: ").append(URLConnection.guessContentTypeFromName(fileName));
        writer.append(CRLF);
        writer.append("Content-Transfer-Encoding: binary").append(CRLF);
        writer.append(CRLF);
        // Flushes the header text before raw bytes go directly to outputStream, keeping the two in
        // order on the wire.
        writer.flush();

        // Try to open FileInputStream
        try (FileInputStream inputStream = new FileInputStream(uploadFile)) {

            // Copies the file in 4096-byte chunks; try-with-resources closes it even if a read or
            // write throws.
            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.flush();
        }
        // Ends the binary content with CRLF before the next boundary.
        writer.append(CRLF);
        writer.flush();
    }

    /**
     * Adds a upload file section to the request
     *
     * @param fieldName   name attribute in <input type="file" name="..." />
     * @param inputStream InputStream that will be used to read the stream for upload.
     * @throws IOException
     */
    public void addFilePart(String fieldName, String fileName, InputStream inputStream) throws IOException {
        writer.append("--").append(boundary).append(CRLF);
        writer.append("Content-Disposition: form-data; name=\"")
                .append(fieldName).append("\"; filename=\"").append(fileName)
                .append("\"").append(CRLF);
        writer.append("Content-Type: ").append(URLConnection.guessContentTypeFromName(fileName)).append(CRLF);
        writer.append("Content-Transfer-Encoding: binary").append(CRLF);
        writer.append(CRLF);
        writer.flush();

        byte[] buffer = new byte[4096];
        int bytesRead;
        while ((bytesRead = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, bytesRead);
        }
        outputStream.flush();
        // The caller's stream is closed here once fully copied, but not if a read or write throws
        // first.
        inputStream.close();

        writer.append(CRLF).flush();
    }

    /**
     * Adds a header field to the request.
     *
     * @param name  - name of the header field
     * @param value - value of the header field
     */
    public void addHeader(String name, String value) {
        // Writes the line into the multipart body at the current position, not as an HTTP request
        // header, since headers are fixed once the output stream is open.
        writer.append(name).append(": ").append(value).append(CRLF);
        writer.flush();
    }

    /**
     * Completes the request and receives response from the server.
     *
     * @return the response body and status code in case the server returned
     * status OK, otherwise an exception is thrown.
     * @throws IOException
     */
    public HttpResponse execute() throws IOException {
        StringBuilder result = new StringBuilder();

        writer.flush();
        // Closing the writer also closes the output stream, which completes the body before the
        // response is requested.
        writer.append("--").append(boundary).append("--").append(CRLF);
        writer.close();

        // checks server's status code first
        int status;
        try {
            status = connection.getResponseCode();
            // Only status 200 counts as success. Any other code, other 2xx codes included, reads
            // the error body and throws HttpRetryException carrying the status.
            if (status == HttpURLConnection.HTTP_OK) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(
                        connection.getInputStream()));
                try {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // readLine drops line breaks, so a multi-line body is joined into one
                        // string without them.
                        result.append(line);
                    }
                } finally {
                    reader.close();
                }
            } else {
                InputStream errorStream = connection.getErrorStream();
                if (errorStream != null) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(
                            errorStream));
                    try {
                        String line;
                        while ((line = reader.readLine()) != null) {
                            result.append(line);
                        }
                    } finally {
                        reader.close();
                    }
                }
                ErrorLogger.log("error message: " + result);
                throw new HttpRetryException("Server returned non-OK status", status);
            }
        } finally {
            // Runs on both return and throw, so the connection is released either way.
            connection.disconnect();
        }


        // Only reached with status 200.
        return new HttpResponse(result.toString(), status);
    }
}
