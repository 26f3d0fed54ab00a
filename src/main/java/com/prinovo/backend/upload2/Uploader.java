/*
 * Single backend service that, after validating a request, runs the final submission on its own
 * executor: for face-to-face requests it starts the upload of the comparison image, waits for all
 * media uploads, retries the unfinished ones, and only when every upload is finished posts
 * BeginProcessingRequest for the session. The parsed request id or an error message reaches the
 * callback on the main thread, and success clears the backend cache and resets the SDK session id.
 */
package com.prinovo.backend.upload2;

import com.prinovo.backend.BackendCache;
import com.prinovo.backend.BackendCallback;
import com.prinovo.backend.BackendUploader;
import com.prinovo.backend.MediaItem;
import com.prinovo.backend.RequestIdParser;
import com.prinovo.backend.base.BackendService;
import com.prinovo.backend.base.BaseRequestFactory;
import com.prinovo.backend.factory.Face2FaceRequest;
import com.prinovo.sdk.core.Au10xCore;
import com.prinovo.sdk.logging.ErrorLogger;
import com.prinovo.sdk.logging.ErrorReport;
import com.prinovo.sdk.network.Au10NetworkingResult;
import com.prinovo.sdk.network.Networking;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class Uploader extends BackendService {
    private static Uploader instance;

    /**
     * Sets the payload builder, request id parser and executor that BackendService relies on; all
     * three must exist before send runs.
     */
    private Uploader() {
        super();
        setListener(new PayloadBuilder());
        setDataSource(new RequestIdParser());
        setExecutor(Executors.newSingleThreadExecutor());
    }

    public static Uploader getInstance() {
        if (instance == null) {
            instance = new Uploader();
        }
        return instance;
    }

    /**
     * Runs on the executor thread and blocks there, possibly for two 5-minute waits, one in
     * shutdownAndAwait and one in flushUploads.
     */
    private void uploadMedia(BaseRequestFactory request, BackendCallback callback) {
        try {
            if (request instanceof Face2FaceRequest) {
                // 7: image used for face comparison
                MediaItem media = request.getRequestType(7);
                if (media != null) {
                    BackendCache.getInstance().setFF2(media.getBitmap());
                    BackendUploader.INSTANCE.uploadFf2();
                    // startUpload acts only if an FF2 task already exists in the pending or failed
                    // state; its status code is passed on to BackendUploader.
                    UploadManager.startUpload(AssetTypes.FF2, responseCode -> BackendUploader.INSTANCE.uploadFf2Response(responseCode));
                }
            }

            // First pass queues pending tasks and waits for the executor to drain; the second
            // pass, flushUploads, requeues anything still unfinished, failures included, and waits
            // again.
            UploadManager.retryPending();
            ErrorLogger.log("backend waiting for all uploads to finish");
            UploadManager.shutdownAndAwait();
            ErrorLogger.log("backend all uploads finished");
            UploadManager.flushUploads();
            // Any task still unfinished after both passes fails the whole request.
            if (UploadManager.hasPendingUploads()) {
                ErrorLogger.report(new ErrorReport("backend", "some uploads failed"));
                postErrorMessage(callback, "media upload failed");
            } else {
                ErrorLogger.log("backend all failed uploads finished");

                String url = Au10xCore.getSessionClaims().getApiUrl() + "/BuildupRequest2/v1/BeginProcessingRequest";
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + Au10xCore.getJwt());
                headers.put("au-sessionid", Au10xCore.getSessionId());

                JSONObject payload = new JSONObject();
                // The session id doubles as the requestId field; the payload builder then adds
                // fields taken from the request.
                payload.put("requestId", Au10xCore.getSessionId());

                listener.populate(request, payload);

                Au10NetworkingResult result = Networking.sendSync(url, payload, headers, null);

                if (result.hasError()) {
                    ErrorLogger.report(new ErrorReport("backend", "BeginProcessingRequest error " + result.getResultError().getResultMessage()));
                    postErrorMessage(callback, "error parsing response");
                } else {
                    String responseMsg = result.getStringedResponse();
                    ErrorLogger.log("BeginProcessingRequest response: " + responseMsg);

                    String requestId = dataSource.parseRequestId(responseMsg);
                    // The callback is posted, so it may run after the cache is cleared and the
                    // session id is reset below.
                    postSuccess(callback, requestId);

                    BackendCache.getInstance().clear();
                    Au10xCore.resetSessionId(null);
                }
            }
        } catch (Exception e) {
            ErrorLogger.logException(e);
            ErrorReport error = new ErrorReport("backend", "send Failed. response exception " + e.getMessage());
            error.setException(e);
            ErrorLogger.report(error);
            postErrorMessage(callback, "error parsing request");
        }
    }

    @Override
    public void send(BaseRequestFactory request, BackendCallback callback) {
        // validateRequest has already reported any failure to the callback, so send just returns;
        // otherwise the work goes through submitTask, where cancelPendingTasks can interrupt it.
        if (!validateRequest(request, callback)) return;
        submitTask(() -> uploadMedia(request, callback));
    }
}
