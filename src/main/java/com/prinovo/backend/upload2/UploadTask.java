/*
 * Tracks one upload part: one of five state codes, the Future of its transfer and a URL. Callers
 * set the state, future and URL; cancelUpload uses the future to stop a running transfer and marks
 * the task FAIL. Each state change is logged with the part's name.
 */
package com.prinovo.backend.upload2;

import androidx.annotation.IntDef;

import com.prinovo.sdk.logging.ErrorLogger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.Future;

@SuppressWarnings("WeakerAccess")
public class UploadTask {
    /**
     * Source-retained IntDef lets lint check that only the five constants below reach getState and
     * setState.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({NOT_UPLOADED, GENERATING_URL, UPLOADING, UPLOADED, FAIL})
    public @interface UploadState {
    }

    public static final int NOT_UPLOADED = 0;
    public static final int GENERATING_URL = 1;
    public static final int UPLOADING = 2;
    public static final int UPLOADED = 3;
    public static final int FAIL = 4;

    private final UploadPart asset;
    private final String assetName;
    private int state = NOT_UPLOADED;
    private Future<?> uploadFuture;
    private String url;

    public UploadTask(UploadPart asset) {
        this.asset = asset;
        assetName = asset.getType();
    }

    /**
     * Maps a state code to its constant name for log lines; any other value logs as "other".
     */
    private String stateName(int state) {
        switch(state){
            case NOT_UPLOADED: return "NOT_UPLOADED";
            case GENERATING_URL: return "GENERATING_URL";
            case UPLOADING: return "UPLOADING";
            case UPLOADED: return "UPLOADED";
            case FAIL: return "FAIL";
        }
        return "other";
    }

    @UploadState
    public int getState() {
        return state;
    }

    /**
     * Acts only while UPLOADING with a future neither done nor cancelled; cancel(true) may
     * interrupt the running thread, then the future is cleared and the state becomes FAIL.
     * Otherwise nothing changes.
     */
    public void cancelUpload() {
        if (state == UPLOADING) {
            if (uploadFuture != null) {
                if (!uploadFuture.isCancelled() && !uploadFuture.isDone()) {
                    ErrorLogger.log("canceling " + assetName);
                    uploadFuture.cancel(true);
                    uploadFuture = null;
                    setState(FAIL);
                }
            }
        }
    }

    public UploadPart getAsset() {
        return asset;
    }

    public String getUrl() {
        return url;
    }

    public void setState(@UploadState int state) {
        this.state = state;
        ErrorLogger.log(assetName + " state: " + stateName(state));
    }

    public void setUploadFuture(Future<?> uploadFuture) {
        this.uploadFuture = uploadFuture;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Future<?> getUploadFuture() {
        return uploadFuture;
    }
}
