/*
 * Manages per-session uploads of media assets through a single lazily created instance. For each
 * UploadPart it keeps one task keyed by the part's type; a queued task runs on a single-thread
 * executor, asks the backend for a SAS upload URL, then PUTs the asset bytes to that URL as a
 * block blob and reports a status code. Every static entry point goes through getInstance, which
 * cancels all tasks, clears the map and replaces the executor when the SDK session id changes. A
 * task must exist through getOrCreateUpload before startUpload will run it, and shutdownAndAwait
 * and flushUploads block their caller while uploads finish.
 */
package com.prinovo.backend.upload2;

import com.prinovo.sdk.core.Au10xCore;
import com.prinovo.sdk.logging.ErrorLogger;
import com.prinovo.sdk.logging.ErrorReport;
import com.prinovo.sdk.network.Au10NetworkingResult;
import com.prinovo.sdk.network.Networking;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Upload states: 0 pending, 1 queued, 2 uploading, 3 finished, 4 failed
public class UploadManager {
    /**
     * One task per asset type string; emptied whenever the session changes.
     */
    private final HashMap<String, UploadTask> uploads = new HashMap<>();

    private static UploadManager instance;
    /**
     * Receives runUpload's result: 201 on success, 400 when no URL is obtained, the asset cannot
     * be opened, an exception occurs or a known task's PUT is rejected, otherwise the HTTP status
     * of the upload.
     */
    interface ResultCodeListener {
        void onResultCode(int resultCode);
    }

    /**
     * Session id seen at the last check; getInstance compares it with the current one on every
     * call.
     */
    private String sessionId = "";

    private UploadManager() {
        resetIfSessionChanged();
    }

    private ExecutorService executor;

    public static UploadTask getUpload(UploadPart part) {
        return getInstance().uploads.get(part.getType());
    }

    /**
     * An existing task is not replaced: it is cancelled and the same object is returned.
     */
    public static UploadTask getOrCreateUpload(UploadPart part) {
        HashMap<String, UploadTask> uploads = getInstance().uploads;
        UploadTask task = uploads.get(part.getType());
        if (task == null) {
            task = new UploadTask(part);
            synchronized (uploads) {
                uploads.put(part.getType(), task);
            }
        } else {
            // If we are overwriting a task, cancel it
            task.cancelUpload();
        }

        return task;
    }

    /**
     * Shuts down the executor and waits for all submitted tasks to run to completion.
     * @return true if we were able to await for all tasks to end, false if we timed-out
     */
    public static boolean shutdownAndAwait() throws InterruptedException {
        // Waits at most 5 minutes; queueUpload later replaces the stopped executor when it finds
        // it shut down.
        getInstance().executor.shutdown();
        return getInstance().executor.awaitTermination(5, TimeUnit.MINUTES);
    }

    /**
     * Each call also runs the session check, so any entry point may reset all uploads.
     */
    private static UploadManager getInstance() {
        if (instance == null) {
            instance = new UploadManager();
        }
        instance.resetIfSessionChanged();

        return instance;
    }

    private static String getApiUrl2() {
        return Au10xCore.getSessionClaims().getApiUrl();
    }

    private static String getOrganizationId() {
        return Au10xCore.getSessionClaims().getClientOrganizationId();
    }

    private static String getSessionId() {
        return Au10xCore.getSessionId();
    }

    private static String getJwt() {
        return Au10xCore.getJwt();
    }

    private void resetIfSessionChanged() {
        // shutdownNow interrupts the old session's running upload and drops its queued ones before
        // the tasks are cancelled and the map is emptied.
        if (!getSessionId().equals(sessionId)) {

            if (executor != null) {
                executor.shutdownNow();
            }
            createExecutor();

            sessionId = getSessionId();
            if (uploads.size() > 0) {
                // Cancel existing uploads
                for (String key : uploads.keySet()) {
                    UploadTask task = uploads.get(key);
                    if (task != null) {
                        task.cancelUpload();
                    }
                }
            }

            synchronized (uploads) {
                uploads.clear();
            }
        }
    }

    /**
     * Creates a new executor, replacing the current one without shutting it down.
     */
    private void createExecutor() {
        executor = Executors.newSingleThreadExecutor();
    }

    public static void cancelUpload(UploadPart part) {
        UploadTask task = getUpload(part);
        if (task != null)
            task.cancelUpload();
    }

    /**
     * Any task not in state 3 counts, so pending, queued, uploading and failed tasks all make this
     * return true.
     */
    public static boolean hasPendingUploads() {

        HashMap<String, UploadTask> uploads = getInstance().uploads;
        for (String key : uploads.keySet()) {
            UploadTask task = uploads.get(key);
            if (task != null) {
                // Found an upload that has not finished
                if (task.getState() != 3) return true;
            }
        }

        return false;
    }

    /**
     * Posts a one-element JSON array holding the part's type and mimeType to the media assets
     * endpoint for this organization and session, authorised with the session JWT, and blocks for
     * the reply.
     */
    private Au10NetworkingResult requestUploadUrl(UploadPart part) {
        String url = String.format("%s/media/v1/assets/organization/%s/sessions/%s",
                getApiUrl2(), getOrganizationId(), getSessionId());

        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Authorization", "Bearer " + getJwt());

        JSONArray payload = new JSONArray();
        payload.put(part.toJson());

        return Networking.sendSync(url, payload, headers, null);
    }

    public static UploadTask findUpload(@MediaConstants.FileTypeDef String assetType) {
        return getInstance().uploads.get(assetType);
    }

    /**
     * A part with no task is ignored, since getUpload creates none; the listener is later called
     * on the executor thread, not the caller's.
     */
    public static void startUpload(final UploadPart part, final ResultCodeListener listener) {
        // Only a known upload that is pending or failed is (re)started
        final UploadTask task = getUpload(part);
        if (task != null) {
            int state = task.getState();
            if (state != 0 && state != 4) return;

            getInstance().queueUpload(part, listener);
        }
    }

    private void queueUpload(final UploadPart part, final ResultCodeListener listener) {
        // If the session changed, the map is emptied here and getOrCreateUpload makes a fresh
        // task.
        resetIfSessionChanged();

        final UploadTask task = getOrCreateUpload(part);
        // State 1 is set before submission so a second startUpload for the same part returns
        // early.
        task.setState(1);

        // After shutdownAndAwait or shutdownNow the executor rejects new work, so a new one is
        // made first.
        if (executor.isShutdown() || executor.isTerminated()) {
            createExecutor();
        }
        task.setUploadFuture(executor.submit(() -> runUpload(task, part, listener)));
    }

    /**
     * Queues only tasks still in state 0, with no listener; failed tasks are left for
     * flushUploads.
     */
    public static void retryPending() {
        HashMap<String, UploadTask> uploads = getInstance().uploads;
        for (String key : uploads.keySet()) {
            UploadTask task = uploads.get(key);
            if (task != null && task.getState() == 0) {
                getInstance().queueUpload(task.getAsset(), null);
            }
        }
    }

    /**
     * Requeues every task not yet finished, failed and queued alike, on a fresh executor, then
     * blocks up to 5 minutes; getOrCreateUpload cancels each task before it is requeued.
     */
    public static void flushUploads() throws InterruptedException {
        HashMap<String, UploadTask> uploads = getInstance().uploads;
        getInstance().createExecutor();

        for (String key : uploads.keySet()) {
            UploadTask task = uploads.get(key);
            if (task != null && task.getState() != 3) {
                getInstance().queueUpload(task.getAsset(), null);
            }
        }

        shutdownAndAwait();
    }

    /**
     * Expects a reply shaped like {assets: [{sasTokenUri: ...}]} and reads only the first asset; a
     * missing key or parse error is logged and gives null.
     */
    private String extractSasUrl(String description) {
        try {
            JSONObject object = new JSONObject(description);
            JSONArray assets = object.getJSONArray("assets");
            JSONObject singleAsset = assets.getJSONObject(0);

            return singleAsset.getString("sasTokenUri");
        } catch (Exception e) {
            // will return null
            ErrorLogger.logException(e);
        }

        return null;
    }

    /**
     * A URL stored on the task by an earlier attempt is reused, so a retry skips the URL request.
     * uploadBlob sets state 3 or 4 itself; this method sets 4 only when no URL is obtained or an
     * exception escapes.
     */
    private void runUpload(UploadTask task, UploadPart part, ResultCodeListener listener) {
        try {
            String url = task.getUrl();
            if (url == null) {
                Au10NetworkingResult res = requestUploadUrl(part);
                url = parseUploadUrl(res, part);
                task.setUrl(url);
            }

            ErrorLogger.log("backend url generated " + part.getType());

            if (url != null) {
                // Enter uploading state
                task.setState(2);

                int resultCode = uploadBlob(url, part);

                if (listener != null) {
                    listener.onResultCode(resultCode);
                }
            } else {
                // Mark as failed
                task.setState(4);

                if (listener != null) {
                    listener.onResultCode(400);
                }
            }
        } catch (Exception e) {
            ErrorLogger.logException(e);
            task.setState(4);

            if (listener != null) {
                listener.onResultCode(400);
            }
        }
    }

    /**
     * Streams the asset to the SAS URL with an HTTP PUT carrying x-ms-blob-type BlockBlob, the
     * Azure Blob Storage header for a block blob upload, and treats only 201 Created as success.
     */
    private int uploadBlob(final String url, UploadPart part) {
        InputStream input = null;
        HttpURLConnection request = null;
        DataOutputStream wr = null;

        UploadTask task;
        // The task is looked up again by type under the map's lock; if it is gone, no state is set
        // and the server's status codes are returned unchanged.
        synchronized (uploads) {
            task = uploads.get(part.getType());
        }

        try {
            // A null stream fails the task with 400 before any network call.
            input = FeatureUploader.openDocument(part.getType());
            if (input == null) {

                if (task != null) task.setState(4);
                ErrorLogger.log("backend upload fail " + part.getType() + " cannot get InputStream");

                return 400;
            }

            ErrorLogger.log("backend uploading " + part.getType());

            request = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());

            request.setDoOutput(true);
            request.setRequestMethod("PUT");
            request.setRequestProperty("x-ms-blob-type", "BlockBlob");
            wr = new DataOutputStream(request.getOutputStream());

            // Copies in 4096-byte chunks until read returns -1.
            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = input.read(buffer)) != -1) {
                wr.write(buffer, 0, bytesRead);
            }
            wr.flush();
            // The input is closed here on the success path; otherwise the finally block closes it.
            input.close();

            wr.close();

            int responseCode = request.getResponseCode();

            // For a known task the code becomes 400 before logging, so the log and listener see
            // 400 rather than the server's status; a 403, for example, is reported as 400, but as
            // 403 when the task is missing from the map.
            if (responseCode != 201) {
                if (task != null) {
                    task.setState(4);
                    responseCode = 400;
                }
                ErrorLogger.log("backend upload fail " + part.getType());

                ErrorLogger.log("backend fail to upload. code: " + responseCode);
                // The server's error body is logged and reported together with the type and code
                // as a JSON object.
                InputStream error = request.getErrorStream();
                String desc = new String(Networking.readAll(error), StandardCharsets.UTF_8);
                ErrorLogger.log("backend desc: " + desc);

                JSONObject object = null;
                try {
                    object = new JSONObject()
                            .put("type", part.getType())
                            .put("code", responseCode)
                            .put("error", desc);
                    ErrorLogger.report(new ErrorReport("backend", "upload error: " + object));
                } catch (JSONException e) {
                    // do nothing
                }

                return responseCode;
            }
            ErrorLogger.log("backend upload success " + part.getType());
            if (task != null) task.setState(3);
            return responseCode;
        } catch (IOException e) {
            if (task != null) task.setState(4);
            ErrorLogger.logException(e);

            return 400;
        } finally {
            closeQuietly(input);
            closeQuietly(wr);
            if (request != null) request.disconnect();
        }
    }

    private static void closeQuietly(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (IOException ignored) {
            // nothing more to do
        }
    }

    private String parseUploadUrl(Au10NetworkingResult res, UploadPart uploadPart) {
        // A failed request gives null, which runUpload turns into state 4 and result 400.
        if (res.hasError()) {
            ErrorLogger.log("backend url fail to generate " + uploadPart.getType());
            ErrorLogger.log("Could not generate url. " + res.getResultError().getMessage());
            return null;
        }
        String s = res.getStringedResponse();

        // The response and URL carry a SAS token, so they are not logged
        ErrorLogger.log("backend received result for " + uploadPart.getType());
        String url = extractSasUrl(s);
        ErrorLogger.log("backend extracted url " + (url != null ? "present" : "missing"));

        return url;
    }
}
